package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for AlbumPresenter's framework fields. Each call replaces the previous value.
 */
public final class AlbumPresenterMembersInjector
  implements b_2<AlbumPresenter> {
  /**
   * Stores the handler without checking it.
   */
  public static void injectErrorHandler(AlbumPresenter paramAlbumPresenter, RxErrorHandler paramRxErrorHandler) {
    paramAlbumPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(AlbumPresenter paramAlbumPresenter, Application paramApplication) {
    paramAlbumPresenter.application = paramApplication;
  }

  public static void injectImageLoader(AlbumPresenter paramAlbumPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramAlbumPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(AlbumPresenter paramAlbumPresenter, f paramAppManager) {
    paramAlbumPresenter.appManager = paramAppManager;
  }
}
