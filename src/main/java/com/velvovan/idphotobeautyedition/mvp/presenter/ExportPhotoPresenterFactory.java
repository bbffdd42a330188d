/*
 * Builds ExportPhotoPresenter instances for Dagger. A PayStatusModel and an AccountView from their
 * providers go into the constructor. The RxErrorHandler, Application, ImageLoader and AppManager
 * are then set as fields through ExportPhotoPresenter_MembersInjector's static setters. Only
 * providers are kept, so every get() call queries all six again and constructs a fresh presenter;
 * whether the underlying objects are shared is up to the providers' scoping.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.contract.PayStatusModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExportPhotoPresenterFactory implements Factory<ExportPhotoPresenter> {
  private final Provider<PayStatusModel> modelProvider;

  private final Provider<AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each provider is kept as given; a null provider is not rejected here and would only fail
   * later, when get() calls it.
   */
  public ExportPhotoPresenterFactory(Provider<PayStatusModel> modelProvider,
      Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Equivalent to the constructor; no provider is invoked here.
   */
  public static ExportPhotoPresenterFactory create(Provider<PayStatusModel> modelProvider,
      Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExportPhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ExportPhotoPresenter get() {
    // Field setters run only after construction, so the ExportPhotoPresenter constructor cannot
    // rely on mErrorHandler, mApplication, mImageLoader or mAppManager; they are set in this order
    // before the instance is returned.
    ExportPhotoPresenter instance = new ExportPhotoPresenter(modelProvider.get(), viewProvider.get());
    ExportPhotoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExportPhotoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExportPhotoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExportPhotoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
