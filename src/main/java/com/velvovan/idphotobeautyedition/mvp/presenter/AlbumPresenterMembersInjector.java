/*
 * Injects four framework dependencies into an already constructed AlbumPresenter. injectMembers
 * calls each stored provider once and passes the results to four static setters, each of which
 * performs a single direct field assignment. AlbumPresenterFactory reuses those static setters
 * instead of an instance of this class.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class AlbumPresenterMembersInjector
  implements MembersInjector<AlbumPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlbumPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Plain wrapper around the constructor, typed as the MembersInjector interface; the providers
   * are stored, not resolved.
   */
  public static MembersInjector<AlbumPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AlbumPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AlbumPresenter instance) {
    // Replaces any value already in the field, so running injectMembers twice simply overwrites
    // all four.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(AlbumPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AlbumPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Assigns mImageLoader directly, so the field's name and package-level visibility on
   * AlbumPresenter are part of the contract with this class and the factory.
   */
  public static void injectImageLoader(AlbumPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AlbumPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
