package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that the factory calls after construction. Each one only assigns, with no null
 * check, so a null provider value lands in the field and a second call replaces the first.
 */
public final class BackgroundPresenter_MembersInjector implements b_2<BackgroundPresenter> {
  public static void injectErrorHandler(BackgroundPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BackgroundPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BackgroundPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectAppManager(BackgroundPresenter instance, f appManager) {
    instance.mIntegrationManager = appManager;
  }
}
