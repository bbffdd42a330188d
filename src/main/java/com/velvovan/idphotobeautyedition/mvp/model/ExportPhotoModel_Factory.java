/*
 * Supplies new ExportPhotoModel objects: get() builds one from the repository manager provider and
 * then sets its Gson and Application through the static setters of
 * ExportPhotoModel_MembersInjector. create only wraps the three providers, and newInstance builds
 * a model without the field step, leaving mGson and mApplication null.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ExportPhotoModel_Factory implements Factory<ExportPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExportPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExportPhotoModel get() {
    // The payment and price methods depend only on the repository manager passed here and do not
    // use the injected fields, so a model from newInstance can still issue requests.
    ExportPhotoModel instance = new ExportPhotoModel(repositoryManagerProvider.get());
    ExportPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExportPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExportPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExportPhotoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExportPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new ExportPhotoModel(repositoryManager);
  }
}
