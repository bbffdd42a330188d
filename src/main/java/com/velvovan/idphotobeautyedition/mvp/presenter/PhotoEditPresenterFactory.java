package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.BeautifyModel;
import com.velvovan.idphotobeautyedition.contract.PhotoEditView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhotoEditPresenter from six providers. Each get() call creates a new presenter and
 * never caches one.
 */
public final class PhotoEditPresenterFactory implements b_2<PhotoEditPresenter> {
  private final a<BeautifyModel> modelProvider;

  private final a<PhotoEditView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() runs.
   */
  public PhotoEditPresenterFactory(a<BeautifyModel> modelProvider,
      a<PhotoEditView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public static PhotoEditPresenterFactory create(a<BeautifyModel> modelProvider,
      a<PhotoEditView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    return new PhotoEditPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoEditPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set afterwards,
    // so they are still unset while the constructor runs.
    PhotoEditPresenter instance = new PhotoEditPresenter(modelProvider.get(), viewProvider.get());
    PhotoEditPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoEditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoEditPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoEditPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
