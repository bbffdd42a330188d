/*
 * Fills the fields rxErrorHandler, application, imageLoader and appManager of an existing
 * PhotoDetailPresenter; unlike the export and background presenters, these fields carry no m
 * prefix. injectMembers takes a value from each of its four providers and passes it to the
 * matching static setter. PhotoDetailPresenterFactory calls the same setters with values from its
 * own providers. Every setter overwrites its field, so injecting twice keeps only the newer
 * values, and nulls are stored as given.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PhotoDetailPresenter_MembersInjector implements MembersInjector<PhotoDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhotoDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PhotoDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhotoDetailPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PhotoDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PhotoDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field directly, so renaming rxErrorHandler or the other three fields in
    // PhotoDetailPresenter requires changing these setters too.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PhotoDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhotoDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhotoDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
