/*
 * Assigns Gson and Application to an already built BackgroundModel. BackgroundModel_Factory calls
 * the static setters directly, while injectMembers draws one value from each stored provider and
 * applies both.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BackgroundModel_MembersInjector implements MembersInjector<BackgroundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackgroundModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BackgroundModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BackgroundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BackgroundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can call it without an injector object; it writes the package-private
   * field directly, which only works because both classes sit in the same package.
   */
  public static void injectMGson(BackgroundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BackgroundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
