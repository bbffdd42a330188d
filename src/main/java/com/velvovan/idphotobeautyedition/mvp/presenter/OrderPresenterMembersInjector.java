package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for OrderPresenter's framework fields, called once the presenter has been constructed.
 */
public final class OrderPresenterMembersInjector
  implements b_2<OrderPresenter> {
  /**
   * Plain assignment. A null value is kept as it is.
   */
  public static void injectErrorHandler(OrderPresenter paramOrderPresenter, RxErrorHandler paramRxErrorHandler) {
    paramOrderPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(OrderPresenter paramOrderPresenter, Application paramApplication) {
    paramOrderPresenter.application = paramApplication;
  }

  public static void injectImageLoader(OrderPresenter paramOrderPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramOrderPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(OrderPresenter paramOrderPresenter, f paramAppManager) {
    paramOrderPresenter.appManager = paramAppManager;
  }
}
