/*
 * Fills the Gson and Application fields of an AllTypeModel that already exists, from the two
 * providers stored at construction. injectMembers pulls one value from each provider and hands it
 * to the matching static setter, and callers can also use those setters on their own to set a
 * single field.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AllTypeModel_MembersInjector implements MembersInjector<AllTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTypeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllTypeModel instance) {
    // Gson is set before Application, and both providers are queried again on every call, so the
    // fields get whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
