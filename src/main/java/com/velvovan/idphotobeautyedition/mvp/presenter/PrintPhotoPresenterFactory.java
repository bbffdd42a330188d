package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.contract.PaymentModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrintPhotoPresenter from six providers. Each get() call creates a new presenter and
 * never caches one.
 */
public final class PrintPhotoPresenterFactory implements b_2<PrintPhotoPresenter> {
  private final a<PaymentModel> modelProvider;

  private final a<CheckoutView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() runs.
   */
  public PrintPhotoPresenterFactory(a<PaymentModel> modelProvider,
      a<CheckoutView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public static PrintPhotoPresenterFactory create(a<PaymentModel> modelProvider,
      a<CheckoutView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    return new PrintPhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrintPhotoPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set afterwards,
    // so they are still unset while the constructor runs.
    PrintPhotoPresenter instance = new PrintPhotoPresenter(modelProvider.get(), viewProvider.get());
    PrintPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrintPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrintPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrintPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
