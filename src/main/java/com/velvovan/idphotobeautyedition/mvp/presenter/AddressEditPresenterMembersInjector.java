/*
 * Fills four fields of an existing AddressEditPresenter. injectMembers resolves each stored
 * provider and hands the value to one static setter, in the order error handler, application,
 * image loader, app manager. AddressEditPresenterFactory also calls these static setters directly
 * after construction, so they are the single place that maps each dependency onto its field.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class AddressEditPresenterMembersInjector implements MembersInjector<AddressEditPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressEditPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AddressEditPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressEditPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AddressEditPresenter instance) {
    // Each provider is resolved once per injectMembers call. Calling it again on the same
    // presenter replaces all four fields with whatever the providers return at that time.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes straight to mErrorHandler, so that field must stay visible to this package. Renaming it
   * or making it private breaks both this class and the factory.
   */
  public static void injectErrorHandler(AddressEditPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AddressEditPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AddressEditPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AddressEditPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
