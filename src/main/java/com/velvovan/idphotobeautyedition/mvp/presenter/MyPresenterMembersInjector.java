package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Field setters for MyPresenter. Each call replaces the previous value without any check.
 */
public final class MyPresenterMembersInjector
  implements MembersInjector<MyPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A null handler is stored as given.
   */
  public static void injectErrorHandler(MyPresenter paramMyPresenter, RxErrorHandler paramRxErrorHandler) {
    paramMyPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(MyPresenter paramMyPresenter, Application paramApplication) {
    paramMyPresenter.application = paramApplication;
  }

  public static void injectImageLoader(MyPresenter paramMyPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader) {
    paramMyPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(MyPresenter paramMyPresenter, AppManager paramAppManager) {
    paramMyPresenter.appManager = paramAppManager;
  }
}
