package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Setters for OrderPresenter's framework fields, called once the presenter has been constructed.
 */
public final class OrderPresenterMembersInjector
  implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment. A null value is kept as it is.
   */
  public static void injectErrorHandler(OrderPresenter paramOrderPresenter, RxErrorHandler paramRxErrorHandler) {
    paramOrderPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(OrderPresenter paramOrderPresenter, Application paramApplication) {
    paramOrderPresenter.application = paramApplication;
  }

  public static void injectImageLoader(OrderPresenter paramOrderPresenter, com.jess.arms.http.imageloader.ImageLoader paramImageLoader) {
    paramOrderPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(OrderPresenter paramOrderPresenter, AppManager paramAppManager) {
    paramOrderPresenter.appManager = paramAppManager;
  }
}
