package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.contract.AddressModel2;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AddressPresenter, using an AddressModel2 model and an AddressListView view, plus the
 * shared framework dependencies.
 */
public final class AddressPresenterFactory implements b_2<AddressPresenter> {
  private final a<AddressModel2> modelProvider;

  private final a<AddressListView> viewProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private final a<f> appManagerProvider;

  /**
   * Only stores the providers. A failing provider shows up later, inside get.
   */
  public AddressPresenterFactory(a<AddressModel2> modelProvider, a<AddressListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static AddressPresenterFactory create(a<AddressModel2> modelProvider, a<AddressListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
    return new AddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressPresenter get() {
    // The fields are injected after construction, so they are unset while the AddressPresenter
    // constructor runs.
    AddressPresenter addressPresenter = new AddressPresenter(this.modelProvider.get(), this.viewProvider.get());
    // Each provider is called once per presenter built.
    AddressPresenterMembersInjector.injectErrorHandler(addressPresenter, this.errorHandlerProvider.get());
    AddressPresenterMembersInjector.injectApplication(addressPresenter, this.applicationProvider.get());
    AddressPresenterMembersInjector.injectImageLoader(addressPresenter, this.imageLoaderProvider.get());
    AddressPresenterMembersInjector.injectAppManager(addressPresenter, this.appManagerProvider.get());
    return addressPresenter;
  }
}
