/*
 * Completes an existing OrderPresenter by setting four fields. injectMembers resolves each stored
 * provider once and routes the value through one static setter, each of which assigns
 * errorHandler, application, imageLoader or appManager directly. OrderPresenterFactory calls these
 * same setters after constructing a presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class OrderPresenterMembersInjector
  implements MembersInjector<OrderPresenter> {
  /**
   * One of four providers, each matched to exactly one setter below.
   */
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

  /**
   * Wraps the constructor and returns the injector typed as MembersInjector; no provider is
   * resolved here.
   */
  public static MembersInjector<OrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // Runs in the order error handler, application, image loader, app manager. A throwing provider
    // leaves the later fields unassigned, and a repeat call overwrites all four.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument as is, null included; errorHandler on OrderPresenter must remain visible
   * within this package.
   */
  public static void injectErrorHandler(OrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
