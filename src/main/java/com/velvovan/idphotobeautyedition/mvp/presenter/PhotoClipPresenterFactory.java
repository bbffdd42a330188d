package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.contract.PlaceholderModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PhotoClipPresenter from a PlaceholderModel model and a BeautyResultView view. This
 * exact pairing is what the constructor requires.
 */
public final class PhotoClipPresenterFactory implements b_2<PhotoClipPresenter> {
  private final a<PlaceholderModel> modelProvider;

  private final a<BeautyResultView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Stores the six providers. None of them is called here.
   */
  public PhotoClipPresenterFactory(a<PlaceholderModel> modelProvider, a<BeautyResultView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static PhotoClipPresenterFactory create(a<PlaceholderModel> modelProvider, a<BeautyResultView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    return new PhotoClipPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoClipPresenter get() {
    // The constructor gets only the model and the view. The remaining fields are injected
    // afterwards.
    PhotoClipPresenter photoClipPresenter = new PhotoClipPresenter(this.modelProvider.get(), this.viewProvider.get());
    // The four injections are independent field writes and all of them run before the presenter is
    // returned.
    PhotoClipPresenterMembersInjector.injectErrorHandler(photoClipPresenter, this.errorHandlerProvider.get());
    PhotoClipPresenterMembersInjector.injectApplication(photoClipPresenter, this.applicationProvider.get());
    PhotoClipPresenterMembersInjector.injectImageLoader(photoClipPresenter, this.imageLoaderProvider.get());
    PhotoClipPresenterMembersInjector.injectAppManager(photoClipPresenter, this.appManagerProvider.get());
    return photoClipPresenter;
  }
}
