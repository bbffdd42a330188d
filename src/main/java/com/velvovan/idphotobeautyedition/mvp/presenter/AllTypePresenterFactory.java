package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.TypeModel;
import com.velvovan.idphotobeautyedition.contract.TypeSelectView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AllTypePresenter, using a TypeModel model and a TypeSelectView view. Every get call
 * builds a new presenter.
 */
public final class AllTypePresenterFactory implements b_2<AllTypePresenter> {
  private final a<TypeModel> modelProvider;

  private final a<TypeSelectView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only stores the providers. They are resolved later, in get.
   */
  public AllTypePresenterFactory(a<TypeModel> modelProvider, a<TypeSelectView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AllTypePresenterFactory create(a<TypeModel> modelProvider, a<TypeSelectView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    return new AllTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AllTypePresenter get() {
    // The four injected fields are null while the AllTypePresenter constructor runs.
    AllTypePresenter allTypePresenter = new AllTypePresenter(this.modelProvider.get(), this.viewProvider.get());
    // Each dependency provider is called exactly once per presenter.
    AllTypePresenterMembersInjector.injectErrorHandler(allTypePresenter, this.errorHandlerProvider.get());
    AllTypePresenterMembersInjector.injectApplication(allTypePresenter, this.applicationProvider.get());
    AllTypePresenterMembersInjector.injectImageLoader(allTypePresenter, this.imageLoaderProvider.get());
    AllTypePresenterMembersInjector.injectAppManager(allTypePresenter, this.appManagerProvider.get());
    return allTypePresenter;
  }
}
