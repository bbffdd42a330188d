/*
 * Injects Gson and Application into an existing MemberCenterModel. injectMembers() reads both
 * providers on each call and forwards the values to the two static setters.
 * MemberCenterModel_Factory.get() calls those setters directly right after construction.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MemberCenterModel_MembersInjector implements MembersInjector<MemberCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemberCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter writes the field directly, which works only because mGson is package-private and
   * this class shares its package; the value is stored unchecked.
   */
  public static void injectMGson(MemberCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MemberCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
