package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for AddressPresenter's framework fields, called by its factory once the presenter has
 * been constructed.
 */
public final class AddressPresenterMembersInjector
  implements b_2<AddressPresenter> {
  /**
   * Plain assignment with no null check.
   */
  public static void injectErrorHandler(AddressPresenter paramAddressPresenter, RxErrorHandler paramRxErrorHandler) {
    paramAddressPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(AddressPresenter paramAddressPresenter, Application paramApplication) {
    paramAddressPresenter.application = paramApplication;
  }

  public static void injectImageLoader(AddressPresenter paramAddressPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramAddressPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(AddressPresenter paramAddressPresenter, f paramAppManager) {
    paramAddressPresenter.appManager = paramAppManager;
  }
}
