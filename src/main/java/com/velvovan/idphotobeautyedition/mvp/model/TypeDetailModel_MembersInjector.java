/*
 * Sets mGson and mApplication on an existing TypeDetailModel. injectMembers gets one value from
 * each provider and forwards it to the static setters. TypeDetailModel_Factory calls those setters
 * directly once it has built the model.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeDetailModel_MembersInjector implements MembersInjector<TypeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TypeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TypeDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TypeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TypeDetailModel instance) {
    // Both providers are asked again on every call, so repeated injection replaces the previous
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static direct assignment that needs no injector instance. A null argument is stored unchanged.
   */
  public static void injectMGson(TypeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TypeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
