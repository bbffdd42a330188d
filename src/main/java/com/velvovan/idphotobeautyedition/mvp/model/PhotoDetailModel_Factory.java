/*
 * Produces PhotoDetailModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then injects its Gson and Application through
 * PhotoDetailModel_MembersInjector's static setters. Each get() builds a fresh model and calls
 * every provider once. create() only stores the three providers, and newInstance() runs the
 * constructor alone, leaving both injected fields null.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhotoDetailModel_Factory implements Factory<PhotoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoDetailModel get() {
    // Construction happens before field injection because the setters need the instance; this
    // works only because the package-private constructor shares this package.
    PhotoDetailModel instance = new PhotoDetailModel(repositoryManagerProvider.get());
    PhotoDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this method get a model with mGson and mApplication unset, so they must inject
   * those fields themselves if the model needs them.
   */
  public static PhotoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoDetailModel(repositoryManager);
  }
}
