/*
 * Provides ShotModel instances to Dagger. get() constructs a model through newInstance with the
 * repository manager, then fills mGson and mApplication through ShotModel_MembersInjector's static
 * setters. Each get() builds a fresh model and queries all three providers again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShotModel_Factory implements Factory<ShotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShotModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShotModel get() {
    // The model exists before its fields are injected, so its constructor must not touch mGson or
    // mApplication.
    ShotModel instance = newInstance(repositoryManagerProvider.get());
    ShotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShotModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShotModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Relies on sharing the model's package to reach the package-private constructor. The two fields
   * are still null on return.
   */
  public static ShotModel newInstance(IRepositoryManager repositoryManager) {
    return new ShotModel(repositoryManager);
  }
}
