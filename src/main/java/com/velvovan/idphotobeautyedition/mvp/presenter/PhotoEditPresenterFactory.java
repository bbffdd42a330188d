/*
 * Builds PhotoEditPresenter instances for Dagger. The constructor receives a BeautifyModel and a
 * PhotoEditView from their providers. PhotoEditPresenter_MembersInjector's static setters then
 * fill in the RxErrorHandler, Application, ImageLoader and AppManager. Because the factory holds
 * providers, every get() call asks each of the six again and returns a new presenter, and whether
 * objects are shared is decided by the providers' own scoping.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.BeautifyModel;
import com.velvovan.idphotobeautyedition.contract.PhotoEditView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoEditPresenterFactory implements Factory<PhotoEditPresenter> {
  private final Provider<BeautifyModel> modelProvider;

  private final Provider<PhotoEditView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No null check is made on the providers; a null one fails only when get() calls it.
   */
  public PhotoEditPresenterFactory(Provider<BeautifyModel> modelProvider,
      Provider<PhotoEditView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Same as calling the constructor; the providers are stored and not yet called.
   */
  public static PhotoEditPresenterFactory create(Provider<BeautifyModel> modelProvider,
      Provider<PhotoEditView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoEditPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoEditPresenter get() {
    // The PhotoEditPresenter constructor cannot use rxErrorHandler, application, imageLoader or
    // appManager, because the setters below fill them only after the constructor returns.
    PhotoEditPresenter instance = new PhotoEditPresenter(modelProvider.get(), viewProvider.get());
    PhotoEditPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoEditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoEditPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoEditPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
