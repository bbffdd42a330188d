/*
 * Fills the four framework fields of an already constructed BackgroundPresenter: mErrorHandler,
 * mApplication, mImageLoader and mAppManager. injectMembers takes one value from each stored
 * provider and passes it to the matching static setter. BackgroundPresenterFactory calls those
 * setters directly with its own providers, so the provider fields here are used only through
 * injectMembers. Each setter overwrites its field with whatever it is given, so injecting again
 * replaces earlier values and a null from a provider is stored as null.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class BackgroundPresenter_MembersInjector implements MembersInjector<BackgroundPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BackgroundPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BackgroundPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BackgroundPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter method, so mErrorHandler and the three
   * other fields must stay visible to this package.
   */
  public static void injectErrorHandler(BackgroundPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BackgroundPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(BackgroundPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(BackgroundPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
