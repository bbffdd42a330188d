package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for AllTypePresenter's framework fields. Each one is a direct assignment.
 */
public final class AllTypePresenterMembersInjector
  implements b_2<AllTypePresenter> {
  /**
   * Replaces the handler. A null value is stored without any check.
   */
  public static void injectErrorHandler(AllTypePresenter paramAllTypePresenter, RxErrorHandler paramRxErrorHandler) {
    paramAllTypePresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(AllTypePresenter paramAllTypePresenter, Application paramApplication) {
    paramAllTypePresenter.application = paramApplication;
  }

  public static void injectImageLoader(AllTypePresenter paramAllTypePresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramAllTypePresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(AllTypePresenter paramAllTypePresenter, f paramAppManager) {
    paramAllTypePresenter.appManager = paramAppManager;
  }
}
