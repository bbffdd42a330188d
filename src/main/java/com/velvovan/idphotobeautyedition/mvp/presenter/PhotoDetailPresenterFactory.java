package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.contract.ShareModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhotoDetailPresenter from six providers. Each get() call creates a new presenter and
 * never caches one.
 */
public final class PhotoDetailPresenterFactory implements b_2<PhotoDetailPresenter> {
  private final a<ShareModel> modelProvider;

  private final a<PhotoDetailView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() runs.
   */
  public PhotoDetailPresenterFactory(a<ShareModel> modelProvider,
      a<PhotoDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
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
  public static PhotoDetailPresenterFactory create(a<ShareModel> modelProvider,
      a<PhotoDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider,
      a<f> appManagerProvider) {
    return new PhotoDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoDetailPresenter get() {
    // Model and view go through the constructor. The other four dependencies are set afterwards,
    // so they are still unset while the constructor runs.
    PhotoDetailPresenter instance = new PhotoDetailPresenter(modelProvider.get(), viewProvider.get());
    PhotoDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
