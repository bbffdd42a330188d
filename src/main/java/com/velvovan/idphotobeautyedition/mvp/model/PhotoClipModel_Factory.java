/*
 * Creates PhotoClipModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then fills mGson and mApplication through
 * PhotoClipModel_MembersInjector. A new model comes back from every get(), with each provider
 * queried once. create() only keeps the providers, and newInstance() returns a model with neither
 * field injected.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PhotoClipModel_Factory implements Factory<PhotoClipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoClipModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoClipModel get() {
    // The PhotoClipModel constructor has no access modifier, so this call only compiles because
    // the factory is in the same package.
    PhotoClipModel instance = new PhotoClipModel(repositoryManagerProvider.get());
    PhotoClipModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoClipModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoClipModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoClipModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null here until the members injector or the setters are applied.
   */
  public static PhotoClipModel newInstance(IRepositoryManager repositoryManager) {
    return new PhotoClipModel(repositoryManager);
  }
}
