/*
 * Completes an AddressPresenter by assigning its error handler, application, image loader and app
 * manager fields. injectMembers pulls one value from each provider and routes it through the
 * matching static setter. AddressPresenterFactory skips the instance and calls those setters
 * itself right after construction.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class AddressPresenterMembersInjector
  implements MembersInjector<AddressPresenter> {
  /**
   * Like the other three providers, it is resolved only inside injectMembers, never in the
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddressPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    // Assigns the same four fields in the same sequence as the factory does, so both paths
    // populate the presenter identically.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field write: mErrorHandler must remain accessible from this package, and a null
   * argument is stored as is with no check.
   */
  public static void injectErrorHandler(AddressPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddressPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddressPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddressPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
