package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for MyPresenter. Each call replaces the previous value without any check.
 */
public final class MyPresenterMembersInjector
  implements b_2<MyPresenter> {
  /**
   * A null handler is stored as given.
   */
  public static void injectErrorHandler(MyPresenter paramMyPresenter, RxErrorHandler paramRxErrorHandler) {
    paramMyPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(MyPresenter paramMyPresenter, Application paramApplication) {
    paramMyPresenter.application = paramApplication;
  }

  public static void injectImageLoader(MyPresenter paramMyPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramMyPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(MyPresenter paramMyPresenter, f paramAppManager) {
    paramMyPresenter.appManager = paramAppManager;
  }
}
