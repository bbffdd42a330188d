/*
 * Injects Gson and Application into an existing OrderModel. injectMembers() asks both providers on
 * each call and passes the results to the static setters, the same ones that
 * OrderModel_Factory.get() calls after construction. Each setter stores its argument as given.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The assignment reaches the package-private field because this class is in the same package;
   * null is stored as is.
   */
  public static void injectMApplication(OrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
