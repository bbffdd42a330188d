package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for PhotoClipPresenter's framework fields, which its factory fills in once the presenter
 * has been constructed.
 */
public final class PhotoClipPresenterMembersInjector
  implements b_2<PhotoClipPresenter> {
  /**
   * Plain assignment. Calling it again replaces the previous handler.
   */
  public static void injectErrorHandler(PhotoClipPresenter paramPhotoClipPresenter, RxErrorHandler paramRxErrorHandler) {
    paramPhotoClipPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(PhotoClipPresenter paramPhotoClipPresenter, Application paramApplication) {
    paramPhotoClipPresenter.application = paramApplication;
  }

  public static void injectImageLoader(PhotoClipPresenter paramPhotoClipPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramPhotoClipPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(PhotoClipPresenter paramPhotoClipPresenter, f paramAppManager) {
    paramPhotoClipPresenter.appManager = paramAppManager;
  }
}
