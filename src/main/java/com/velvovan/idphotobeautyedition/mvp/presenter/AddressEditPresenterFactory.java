package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.AddressEditModel2;
import com.velvovan.idphotobeautyedition.contract.OrderSubmitView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates AddressEditPresenter instances. An OrderSubmitView is used as the view type here, and
 * the code relies on this exact type.
 */
public final class AddressEditPresenterFactory implements b_2<AddressEditPresenter> {
  private final a<AddressEditModel2> modelProvider;

  private final a<OrderSubmitView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Stores the six providers in order. They are not called until get.
   */
  public AddressEditPresenterFactory(a<AddressEditModel2> modelProvider, a<OrderSubmitView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static AddressEditPresenterFactory create(a<AddressEditModel2> modelProvider, a<OrderSubmitView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    return new AddressEditPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressEditPresenter get() {
    // The constructor receives only the model and the view. The fields set afterwards are still
    // null while the constructor runs.
    AddressEditPresenter addressEditPresenter = new AddressEditPresenter(this.modelProvider.get(), this.viewProvider.get());
    // Sets the error handler first, though no later step depends on it.
    AddressEditPresenterMembersInjector.injectErrorHandler(addressEditPresenter, this.errorHandlerProvider.get());
    AddressEditPresenterMembersInjector.injectApplication(addressEditPresenter, this.applicationProvider.get());
    AddressEditPresenterMembersInjector.injectImageLoader(addressEditPresenter, this.imageLoaderProvider.get());
    AddressEditPresenterMembersInjector.injectAppManager(addressEditPresenter, this.appManagerProvider.get());
    return addressEditPresenter;
  }
}
