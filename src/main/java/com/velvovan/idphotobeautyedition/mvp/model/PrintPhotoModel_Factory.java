/*
 * Supplies PrintPhotoModel instances to Dagger. get() builds a model from the repository manager
 * through newInstance, then fills mGson and mApplication using PrintPhotoModel_MembersInjector's
 * static setters. Each get() yields a new model and asks all three providers again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintPhotoModel_Factory implements Factory<PrintPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintPhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrintPhotoModel get() {
    // The constructor runs before the two fields are set, so it must not rely on mGson or
    // mApplication.
    PrintPhotoModel instance = newInstance(repositoryManagerProvider.get());
    PrintPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrintPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrintPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrintPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Works only because this class shares the model's package, where the constructor is
   * package-private. The result has no injected fields yet.
   */
  public static PrintPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new PrintPhotoModel(repositoryManager);
  }
}
