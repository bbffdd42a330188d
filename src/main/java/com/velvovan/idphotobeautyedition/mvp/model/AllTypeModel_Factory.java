/*
 * Creates AllTypeModel instances for Dagger. The repository manager goes to the package-private
 * constructor, and Gson and Application are then set through AllTypeModel_MembersInjector's static
 * setters. Each get call builds a new model and asks every provider again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AllTypeModel_Factory implements Factory<AllTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllTypeModel get() {
    // Construction has to precede field injection, since the setters need an instance.
    AllTypeModel instance = newInstance(repositoryManagerProvider.get());
    AllTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a factory.
   */
  public static AllTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model without field injection; mGson and mApplication remain null.
   */
  public static AllTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new AllTypeModel(repositoryManager);
  }
}
