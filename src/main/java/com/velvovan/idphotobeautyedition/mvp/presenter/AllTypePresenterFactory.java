/*
 * Constructs AllTypePresenter instances around a TypeModel and a TypeSelectView. The factory holds
 * six providers and touches none of them until get(). There the model and view go to the
 * constructor, and the error handler, application, image loader and app manager are resolved and
 * set on the new object through AllTypePresenterMembersInjector's static setters.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.TypeModel;
import com.velvovan.idphotobeautyedition.contract.TypeSelectView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllTypePresenterFactory implements Factory<AllTypePresenter> {
  private final Provider<TypeModel> modelProvider;

  private final Provider<TypeSelectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; any failure from a provider surfaces later, when get() resolves it.
   */
  public AllTypePresenterFactory(Provider<TypeModel> modelProvider, Provider<TypeSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AllTypePresenterFactory create(Provider<TypeModel> modelProvider, Provider<TypeSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AllTypePresenter get() {
    // The model and view resolve in argument order, model first. The constructor sees only these
    // two, since the four injected fields are assigned after it returns.
    AllTypePresenter allTypePresenter = new AllTypePresenter(this.modelProvider.get(), this.viewProvider.get());
    AllTypePresenterMembersInjector.injectErrorHandler(allTypePresenter, this.errorHandlerProvider.get());
    AllTypePresenterMembersInjector.injectApplication(allTypePresenter, this.applicationProvider.get());
    AllTypePresenterMembersInjector.injectImageLoader(allTypePresenter, this.imageLoaderProvider.get());
    AllTypePresenterMembersInjector.injectAppManager(allTypePresenter, this.appManagerProvider.get());
    // Every call yields a separate presenter object; the factory caches nothing.
    return allTypePresenter;
  }
}
