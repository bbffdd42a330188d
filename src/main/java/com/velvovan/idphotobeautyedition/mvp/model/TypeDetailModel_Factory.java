/*
 * Builds TypeDetailModel instances for Dagger. get() constructs a model through newInstance with
 * the repository manager, then sets mGson and mApplication using TypeDetailModel_MembersInjector's
 * static setters. Each get() returns a new model and asks every provider again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeDetailModel_Factory implements Factory<TypeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TypeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TypeDetailModel get() {
    // Construction precedes injection, so the constructor must not read the two fields assigned
    // just below.
    TypeDetailModel instance = newInstance(repositoryManagerProvider.get());
    TypeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TypeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TypeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TypeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Shares the model's package to call its package-private constructor. The returned model has not
   * had its fields injected yet.
   */
  public static TypeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TypeDetailModel(repositoryManager);
  }
}
