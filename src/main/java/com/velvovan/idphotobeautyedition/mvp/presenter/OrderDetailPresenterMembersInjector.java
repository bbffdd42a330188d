package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for OrderDetailPresenter's framework fields. Each one is a plain assignment.
 */
public final class OrderDetailPresenterMembersInjector
  implements b_2<OrderDetailPresenter> {
  /**
   * Replaces the handler. A null value is stored and will show up only when the presenter uses it.
   */
  public static void injectErrorHandler(OrderDetailPresenter paramOrderDetailPresenter, RxErrorHandler paramRxErrorHandler) {
    paramOrderDetailPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(OrderDetailPresenter paramOrderDetailPresenter, Application paramApplication) {
    paramOrderDetailPresenter.application = paramApplication;
  }

  public static void injectImageLoader(OrderDetailPresenter paramOrderDetailPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramOrderDetailPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(OrderDetailPresenter paramOrderDetailPresenter, f paramAppManager) {
    paramOrderDetailPresenter.appManager = paramAppManager;
  }
}
