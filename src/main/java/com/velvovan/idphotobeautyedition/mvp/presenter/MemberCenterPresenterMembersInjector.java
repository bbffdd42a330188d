/*
 * Completes an existing MemberCenterPresenter by writing four fields. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter, which assigns
 * errorHandler, application, imageLoader or appManager directly. MemberCenterPresenterFactory
 * relies on those same setters after it constructs a presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MemberCenterPresenterMembersInjector
  implements MembersInjector<MemberCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers without calling them.
   */
  public MemberCenterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MemberCenterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemberCenterPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MemberCenterPresenter instance) {
    // Calling injectMembers again overwrites all four fields with whatever the providers return at
    // that time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No null check: a null handler is stored as given, and the field must stay accessible within
   * this package.
   */
  public static void injectErrorHandler(MemberCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MemberCenterPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Same direct-assignment pattern as the other setters; renaming imageLoader on the presenter
   * breaks this line and the factory.
   */
  public static void injectImageLoader(MemberCenterPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MemberCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
