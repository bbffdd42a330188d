/*
 * Creates MemberCenterModel instances for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through
 * MemberCenterModel_MembersInjector. A new model is built on every get(), and each provider is
 * queried once per call. create() bundles the providers into a factory, while newInstance() builds
 * a bare model and injects neither field.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MemberCenterModel_Factory implements Factory<MemberCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemberCenterModel get() {
    // The MemberCenterModel constructor has no access modifier, so this call only compiles because
    // the factory sits in the same package.
    MemberCenterModel instance = new MemberCenterModel(repositoryManagerProvider.get());
    MemberCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemberCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MemberCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication still null, because only get() or the
   * members injector sets them.
   */
  public static MemberCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new MemberCenterModel(repositoryManager);
  }
}
