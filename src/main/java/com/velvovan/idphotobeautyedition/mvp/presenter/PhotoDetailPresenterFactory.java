/*
 * Builds PhotoDetailPresenter instances for Dagger: get() constructs the presenter from a
 * ShareModel and a PhotoDetailView. It then sets the RxErrorHandler, Application, ImageLoader and
 * AppManager through PhotoDetailPresenter_MembersInjector's static setters. Each get() call
 * queries all six stored providers anew and returns a newly built presenter; whether those
 * dependencies are the same objects each time depends on the providers.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.contract.ShareModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoDetailPresenterFactory implements Factory<PhotoDetailPresenter> {
  private final Provider<ShareModel> modelProvider;

  private final Provider<PhotoDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * A null provider is not rejected here; it would surface as a NullPointerException only when
   * get() calls it.
   */
  public PhotoDetailPresenterFactory(Provider<ShareModel> modelProvider,
      Provider<PhotoDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Only stores the six providers; creating the factory resolves nothing.
   */
  public static PhotoDetailPresenterFactory create(Provider<ShareModel> modelProvider,
      Provider<PhotoDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public PhotoDetailPresenter get() {
    // The model and view are fixed at construction; the remaining four are field-injected
    // afterwards into rxErrorHandler, application, imageLoader and appManager, so the
    // PhotoDetailPresenter constructor runs before those fields are filled.
    PhotoDetailPresenter instance = new PhotoDetailPresenter(modelProvider.get(), viewProvider.get());
    PhotoDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PhotoDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PhotoDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PhotoDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
