/*
 * Makes OrderDetailModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then injects mGson and mApplication through
 * OrderDetailModel_MembersInjector. Each get() builds a separate model and reads every provider
 * once. create() only holds the three providers, and newInstance() constructs a model without
 * setting either field.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderDetailModel get() {
    // The OrderDetailModel constructor is package-private, so this factory has to stay in the
    // model package.
    OrderDetailModel instance = new OrderDetailModel(repositoryManagerProvider.get());
    OrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Gson and Application stay null on this instance, because only get() or the members injector
    // fills them.
    return new OrderDetailModel(repositoryManager);
  }
}
