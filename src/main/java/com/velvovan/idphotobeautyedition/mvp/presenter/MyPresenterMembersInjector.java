/*
 * Injects four dependencies into an already built MyPresenter. Each stored provider is resolved
 * once in injectMembers, and its value is handed to one static setter. Each setter is a single
 * direct assignment to errorHandler, application, imageLoader or appManager. MyPresenterFactory
 * calls these setters itself after constructing the presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MyPresenterMembersInjector
  implements MembersInjector<MyPresenter> {
  /**
   * Paired one-to-one with injectErrorHandler; the other three providers pair with the other three
   * setters.
   */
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
    // A throwing provider stops here and leaves the later fields untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write with no null check; errorHandler on MyPresenter must stay visible to this
   * package.
   */
  public static void injectErrorHandler(MyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Replaces any earlier appManager value on the instance.
   */
  public static void injectAppManager(MyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
