/*
 * Sets the Gson and Application fields of an already constructed PhotoClipModel. injectMembers()
 * reads each provider once per call and forwards the value to the matching static setter.
 * PhotoClipModel_Factory.get() invokes those setters directly after building the model.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoClipModel_MembersInjector implements MembersInjector<PhotoClipModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoClipModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoClipModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhotoClipModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoClipModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-private field, storing the argument unchecked, so a null Gson
   * leaves mGson null.
   */
  public static void injectMGson(PhotoClipModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoClipModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
