/*
 * Creates SearchTypeModel instances for Dagger. get() constructs a model through newInstance with
 * the repository manager, then sets mGson and mApplication via SearchTypeModel_MembersInjector's
 * static setters. Every get() produces a new model and asks each provider afresh.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTypeModel_Factory implements Factory<SearchTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTypeModel get() {
    // Construction happens before injection, so the constructor cannot use the two fields set on
    // the following lines.
    SearchTypeModel instance = newInstance(repositoryManagerProvider.get());
    SearchTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Placed in the model's package so it can call the package-private constructor. The returned
   * model still lacks mGson and mApplication.
   */
  public static SearchTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchTypeModel(repositoryManager);
  }
}
