/*
 * Fills mGson and mApplication on a PrintPhotoModel that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters. PrintPhotoModel_Factory calls
 * those setters directly right after construction.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintPhotoModel_MembersInjector implements MembersInjector<PrintPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrintPhotoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrintPhotoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrintPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrintPhotoModel instance) {
    // Providers are queried again on each call, so repeated injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, static so the factory needs no injector instance. A null argument is
   * stored as is.
   */
  public static void injectMGson(PrintPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrintPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
