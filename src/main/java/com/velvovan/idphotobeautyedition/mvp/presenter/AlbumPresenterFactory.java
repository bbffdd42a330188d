/*
 * Produces AlbumPresenter objects wired to an UpdateModel and a PhotoListView. The six providers
 * stay unresolved until get(). get() feeds the model and view to the constructor, then sets the
 * error handler, application, image loader and app manager fields through
 * AlbumPresenterMembersInjector's static methods, and returns the fully populated presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.PhotoListView;
import com.velvovan.idphotobeautyedition.contract.UpdateModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenterFactory implements Factory<AlbumPresenter> {
  /**
   * Model supplier for the constructor. It is resolved on every get() call rather than once in the
   * factory's constructor.
   */
  private final Provider<UpdateModel> modelProvider;

  private final Provider<PhotoListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlbumPresenterFactory(Provider<UpdateModel> modelProvider, Provider<PhotoListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AlbumPresenterFactory create(Provider<UpdateModel> modelProvider, Provider<PhotoListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AlbumPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AlbumPresenter get() {
    // Setup happens in two phases: constructor arguments first, then the four field assignments
    // below. Those fields are not yet assigned by this method while the AlbumPresenter constructor
    // runs.
    AlbumPresenter albumPresenter = new AlbumPresenter(this.modelProvider.get(), this.viewProvider.get());
    AlbumPresenterMembersInjector.injectErrorHandler(albumPresenter, this.errorHandlerProvider.get());
    AlbumPresenterMembersInjector.injectApplication(albumPresenter, this.applicationProvider.get());
    AlbumPresenterMembersInjector.injectImageLoader(albumPresenter, this.imageLoaderProvider.get());
    AlbumPresenterMembersInjector.injectAppManager(albumPresenter, this.appManagerProvider.get());
    // Returned only after all four setters have run, so callers never receive a partially injected
    // presenter from this path.
    return albumPresenter;
  }
}
