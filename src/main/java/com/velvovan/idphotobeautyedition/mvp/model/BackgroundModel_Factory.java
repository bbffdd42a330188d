/*
 * Builds ready BackgroundModel objects: get() constructs one with a repository manager, then
 * assigns its Gson and Application through the static setters of BackgroundModel_MembersInjector.
 * The static newInstance skips that second step, so both fields of its result stay null until
 * something injects them.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BackgroundModel_Factory implements Factory<BackgroundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackgroundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackgroundModel get() {
    // The constructor runs first because the fields can only be set on an object that already
    // exists; each get() call yields a new instance and queries all three providers again.
    BackgroundModel instance = new BackgroundModel(repositoryManagerProvider.get());
    BackgroundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackgroundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BackgroundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackgroundModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackgroundModel newInstance(IRepositoryManager repositoryManager) {
    return new BackgroundModel(repositoryManager);
  }
}
