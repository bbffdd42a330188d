/*
 * Builds BackgroundPresenter instances for Dagger. get() passes a SplashModel and a
 * ColorPickerView from their providers into the constructor. It then sets the RxErrorHandler,
 * Application, ImageLoader and AppManager through the static setters of
 * BackgroundPresenter_MembersInjector. The factory stores providers rather than values, so each
 * get() call asks all six providers again and returns a new presenter; whether the dependencies
 * are shared objects depends on how those providers are scoped.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.contract.SplashModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackgroundPresenterFactory implements Factory<BackgroundPresenter> {
  private final Provider<SplashModel> modelProvider;

  private final Provider<ColorPickerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BackgroundPresenterFactory(Provider<SplashModel> modelProvider,
      Provider<ColorPickerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get().
   */
  public static BackgroundPresenterFactory create(Provider<SplashModel> modelProvider,
      Provider<ColorPickerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BackgroundPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BackgroundPresenter get() {
    // The four fields are assigned after the constructor returns, so code running inside the
    // BackgroundPresenter constructor does not yet see the injected error handler, Application,
    // ImageLoader or AppManager.
    BackgroundPresenter instance = new BackgroundPresenter(modelProvider.get(), viewProvider.get());
    BackgroundPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BackgroundPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BackgroundPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BackgroundPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
