/*
 * Builds PrintPhotoPresenter instances for Dagger: a PaymentModel and a CheckoutView from their
 * providers go into the constructor. The RxErrorHandler, Application, ImageLoader and AppManager
 * are set afterwards through the static setters of PrintPhotoPresenterMembersInjector, a name
 * spelled without the underscore the other presenters' injectors use. Every get() call queries all
 * six providers again and returns a new presenter, with any sharing of objects left to the
 * providers.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.contract.PaymentModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintPhotoPresenterFactory implements Factory<PrintPhotoPresenter> {
  private final Provider<PaymentModel> modelProvider;

  private final Provider<CheckoutView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are not null-checked; a null one would throw only once get() calls it.
   */
  public PrintPhotoPresenterFactory(Provider<PaymentModel> modelProvider,
      Provider<CheckoutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Only stores the providers; nothing is resolved until get().
   */
  public static PrintPhotoPresenterFactory create(Provider<PaymentModel> modelProvider,
      Provider<CheckoutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrintPhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PrintPhotoPresenter get() {
    // The constructor runs before the four setters, so inside it the error handler, Application,
    // ImageLoader and AppManager are not yet set on the presenter.
    PrintPhotoPresenter instance = new PrintPhotoPresenter(modelProvider.get(), viewProvider.get());
    PrintPhotoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrintPhotoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrintPhotoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrintPhotoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
