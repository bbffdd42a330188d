/*
 * Assigns four dependencies to an existing OrderDetailPresenter. injectMembers resolves each
 * stored provider once and passes the result to the matching static setter, and every setter
 * writes one field directly. OrderDetailPresenterFactory uses those setters right after
 * construction instead of an instance of this class.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class OrderDetailPresenterMembersInjector
  implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references only; providers are not called until injectMembers runs.
   */
  public OrderDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Same order as the factory: error handler, application, image loader, app manager. A second
    // call overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes errorHandler directly with no null check, so this line fixes the field's name and
   * package visibility on OrderDetailPresenter.
   */
  public static void injectErrorHandler(OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites any appManager already set on the instance.
   */
  public static void injectAppManager(OrderDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
