package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four framework fields on a MainPresenter after it has been constructed. Each method is
 * a plain field assignment, so a null argument is stored as it is and nothing is checked.
 */
public final class MainPresenterMembersInjector
  implements b_2<MainPresenter> {
  /**
   * Overwrites any earlier value, so calling this twice keeps only the last handler.
   */
  public static void injectErrorHandler(MainPresenter paramMainPresenter, RxErrorHandler paramRxErrorHandler) {
    paramMainPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(MainPresenter paramMainPresenter, Application paramApplication) {
    paramMainPresenter.application = paramApplication;
  }

  public static void injectImageLoader(MainPresenter paramMainPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramMainPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(MainPresenter paramMainPresenter, f paramAppManager) {
    paramMainPresenter.appManager = paramAppManager;
  }
}
