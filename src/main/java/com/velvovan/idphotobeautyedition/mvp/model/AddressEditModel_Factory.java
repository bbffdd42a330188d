/*
 * Builds AddressEditModel instances for Dagger from three providers. The repository manager goes
 * to the package-private constructor. Gson and Application are then set through
 * AddressEditModel_MembersInjector's static setters. Each get call makes a new model and asks
 * every provider again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddressEditModel_Factory implements Factory<AddressEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressEditModel get() {
    // The constructor step has to come first because the field setters need an existing instance.
    AddressEditModel instance = newInstance(repositoryManagerProvider.get());
    AddressEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the component to wrap its providers.
   */
  public static AddressEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection; mGson and mApplication stay null until they are set
   * separately.
   */
  public static AddressEditModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressEditModel(repositoryManager);
  }
}
