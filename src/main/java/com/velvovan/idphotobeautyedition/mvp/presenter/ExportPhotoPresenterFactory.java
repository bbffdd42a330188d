package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.contract.PayStatusModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ExportPhotoPresenter from six providers. Each get() call creates a new presenter and
 * never caches one.
 */
public final class ExportPhotoPresenterFactory implements b_2<ExportPhotoPresenter> {
  private final a<PayStatusModel> modelProvider;

  private final a<AccountView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() runs.
   */
  public ExportPhotoPresenterFactory(a<PayStatusModel> modelProvider,
      a<AccountView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public static ExportPhotoPresenterFactory create(a<PayStatusModel> modelProvider,
      a<AccountView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    return new ExportPhotoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ExportPhotoPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set afterwards,
    // so they are still unset while the constructor runs.
    ExportPhotoPresenter instance = new ExportPhotoPresenter(modelProvider.get(), viewProvider.get());
    ExportPhotoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExportPhotoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExportPhotoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExportPhotoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
