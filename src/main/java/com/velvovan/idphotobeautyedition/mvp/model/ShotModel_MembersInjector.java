/*
 * Injects mGson and mApplication into an already constructed ShotModel. injectMembers fetches one
 * value from each provider and passes it to the static setters. ShotModel_Factory uses those
 * setters directly after building a model.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShotModel_MembersInjector implements MembersInjector<ShotModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShotModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShotModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShotModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShotModel instance) {
    // Providers are asked again on each call, and the fields are overwritten every time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It assigns the field directly and keeps null as
   * given.
   */
  public static void injectMGson(ShotModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
