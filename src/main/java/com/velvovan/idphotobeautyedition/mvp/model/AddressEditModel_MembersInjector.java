/*
 * Sets the Gson and Application fields on an existing AddressEditModel from two providers.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly. The fields are package-private, so this class has to stay in the
 * model's package.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddressEditModel_MembersInjector implements MembersInjector<AddressEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider on every call.
   */
  @Override
  public void injectMembers(AddressEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; no null check is made.
   */
  public static void injectMGson(AddressEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
