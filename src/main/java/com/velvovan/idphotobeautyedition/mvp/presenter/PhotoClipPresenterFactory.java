/*
 * Creates PhotoClipPresenter instances from a PlaceholderModel and a BeautyResultView. The six
 * providers are held unresolved. get() resolves the model and view for the constructor, then
 * resolves the error handler, application, image loader and app manager and assigns them through
 * PhotoClipPresenterMembersInjector's static setters before returning the presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.contract.PlaceholderModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoClipPresenterFactory implements Factory<PhotoClipPresenter> {
  /**
   * Only this provider and viewProvider reach the constructor; the other four are set as fields
   * afterwards.
   */
  private final Provider<PlaceholderModel> modelProvider;

  private final Provider<BeautyResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhotoClipPresenterFactory(Provider<PlaceholderModel> modelProvider, Provider<BeautyResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PhotoClipPresenterFactory create(Provider<PlaceholderModel> modelProvider, Provider<BeautyResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new PhotoClipPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoClipPresenter get() {
    // Every get() call builds a new presenter. Its four injected fields are written only after the
    // constructor returns, so the constructor cannot rely on this method having set them.
    PhotoClipPresenter photoClipPresenter = new PhotoClipPresenter(this.modelProvider.get(), this.viewProvider.get());
    // The error handler ends up in the presenter's rxErrorHandler field, not in a field named
    // errorHandler or mErrorHandler as on the other presenters here.
    PhotoClipPresenterMembersInjector.injectErrorHandler(photoClipPresenter, this.errorHandlerProvider.get());
    PhotoClipPresenterMembersInjector.injectApplication(photoClipPresenter, this.applicationProvider.get());
    PhotoClipPresenterMembersInjector.injectImageLoader(photoClipPresenter, this.imageLoaderProvider.get());
    PhotoClipPresenterMembersInjector.injectAppManager(photoClipPresenter, this.appManagerProvider.get());
    // A provider that throws aborts get() before the presenter is returned.
    return photoClipPresenter;
  }
}
