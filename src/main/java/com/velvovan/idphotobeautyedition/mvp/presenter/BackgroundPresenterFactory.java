package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.contract.SplashModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BackgroundPresenter from six providers. Each get() call creates a new presenter and
 * never caches one.
 */
public final class BackgroundPresenterFactory implements b_2<BackgroundPresenter> {
  private final a<SplashModel> modelProvider;

  private final a<ColorPickerView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() runs.
   */
  public BackgroundPresenterFactory(a<SplashModel> modelProvider,
      a<ColorPickerView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the parameters in the same order.
   */
  public static BackgroundPresenterFactory create(a<SplashModel> modelProvider,
      a<ColorPickerView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    return new BackgroundPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public BackgroundPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set afterwards,
    // so they are still unset while the constructor runs.
    BackgroundPresenter instance = new BackgroundPresenter(modelProvider.get(), viewProvider.get());
    BackgroundPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BackgroundPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BackgroundPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BackgroundPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
