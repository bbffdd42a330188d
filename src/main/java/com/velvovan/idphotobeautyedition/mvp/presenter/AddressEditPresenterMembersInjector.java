package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for AddressEditPresenter's framework fields, used by its factory once the presenter has
 * been constructed.
 */
public final class AddressEditPresenterMembersInjector implements b_2<AddressEditPresenter> {
  /**
   * Plain assignment that replaces any existing handler and does not check for null.
   */
  public static void injectErrorHandler(AddressEditPresenter paramAddressEditPresenter, RxErrorHandler paramRxErrorHandler) {
    paramAddressEditPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(AddressEditPresenter paramAddressEditPresenter, Application paramApplication) {
    paramAddressEditPresenter.application = paramApplication;
  }

  public static void injectImageLoader(AddressEditPresenter paramAddressEditPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramAddressEditPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(AddressEditPresenter paramAddressEditPresenter, f paramAppManager) {
    paramAddressEditPresenter.appManager = paramAppManager;
  }
}
