package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.PhotoListView;
import com.velvovan.idphotobeautyedition.contract.UpdateModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AlbumPresenter on every get call from an UpdateModel model, a PhotoListView view and
 * the shared dependencies.
 */
public final class AlbumPresenterFactory implements b_2<AlbumPresenter> {
  private final a<UpdateModel> modelProvider;

  private final a<PhotoListView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Stores the providers. Resolution is deferred until get.
   */
  public AlbumPresenterFactory(a<UpdateModel> modelProvider, a<PhotoListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static AlbumPresenterFactory create(a<UpdateModel> modelProvider, a<PhotoListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    return new AlbumPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AlbumPresenter get() {
    // The constructor sees only the model and the view. The four fields injected below are still
    // unset while it runs.
    AlbumPresenter albumPresenter = new AlbumPresenter(this.modelProvider.get(), this.viewProvider.get());
    // The injections are independent and all of them finish before the presenter is returned.
    AlbumPresenterMembersInjector.injectErrorHandler(albumPresenter, this.errorHandlerProvider.get());
    AlbumPresenterMembersInjector.injectApplication(albumPresenter, this.applicationProvider.get());
    AlbumPresenterMembersInjector.injectImageLoader(albumPresenter, this.imageLoaderProvider.get());
    AlbumPresenterMembersInjector.injectAppManager(albumPresenter, this.appManagerProvider.get());
    return albumPresenter;
  }
}
