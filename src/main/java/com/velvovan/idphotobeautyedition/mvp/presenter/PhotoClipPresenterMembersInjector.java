/*
 * Writes four dependencies into an existing PhotoClipPresenter. injectMembers resolves each stored
 * provider once and passes the value to the matching static setter, and every setter makes one
 * direct field assignment. PhotoClipPresenterFactory invokes these setters itself right after
 * construction.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PhotoClipPresenterMembersInjector
  implements MembersInjector<PhotoClipPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers; none is called until injectMembers runs.
   */
  public PhotoClipPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PhotoClipPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhotoClipPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(PhotoClipPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager. If a provider throws,
    // the later fields stay unassigned, and calling again overwrites all four.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(PhotoClipPresenter instance, RxErrorHandler errorHandler) {
    // The parameter is named errorHandler but lands in rxErrorHandler, so that field name on
    // PhotoClipPresenter must match for this line to compile. A null argument is stored unchanged.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(PhotoClipPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PhotoClipPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PhotoClipPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
