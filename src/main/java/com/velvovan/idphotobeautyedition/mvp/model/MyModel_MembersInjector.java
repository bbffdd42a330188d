/*
 * Assigns Gson and Application to the package-private fields of an existing MyModel.
 * injectMembers() pulls one value from each provider on every call. The static setters are shared
 * with MyModel_Factory.get(), which uses them right after construction.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyModel_MembersInjector implements MembersInjector<MyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given, with no null check, so passing null leaves mGson null.
   */
  public static void injectMGson(MyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
