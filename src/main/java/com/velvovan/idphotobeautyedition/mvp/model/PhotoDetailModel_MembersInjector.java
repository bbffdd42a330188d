/*
 * Sets the two injectable fields, mGson and mApplication, on a PhotoDetailModel that already
 * exists, taking the values from Dagger providers. injectMembers asks each provider for one value
 * per call and passes it to the static setters. Other code can also call those setters directly
 * with values it already has.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are kept for reuse. Each injectMembers call asks them again and overwrites
 * whatever the fields held.
 */
public final class PhotoDetailModel_MembersInjector implements MembersInjector<PhotoDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must stay non-private and in this package. A null
   * argument is stored as given.
   */
  public static void injectMGson(PhotoDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
