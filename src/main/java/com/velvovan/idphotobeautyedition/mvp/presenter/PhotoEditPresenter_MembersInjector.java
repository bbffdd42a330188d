package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that the factory calls after construction. Each one only assigns, with no null
 * check, so a null value lands in the field and a second call replaces the first.
 */
public final class PhotoEditPresenter_MembersInjector implements b_2<PhotoEditPresenter> {
  public static void injectErrorHandler(PhotoEditPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PhotoEditPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhotoEditPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhotoEditPresenter instance, f appManager) {
    instance.appManager = appManager;
  }
}
