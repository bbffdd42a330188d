/*
 * Creates AddressPresenter objects with an AddressModel2 model and an AddressListView view. The
 * constructor only stores the providers. get() resolves the model and view for the constructor
 * call, then resolves the other four and assigns them through AddressPresenterMembersInjector's
 * static setters before returning the presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.contract.AddressModel2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  /**
   * Read together with viewProvider at construction time. The remaining four providers are only
   * consumed after the presenter exists.
   */
  private final Provider<AddressModel2> modelProvider;

  private final Provider<AddressListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressPresenterFactory(Provider<AddressModel2> modelProvider, Provider<AddressListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards the six providers to the constructor unchanged; nothing is resolved here.
   */
  public static AddressPresenterFactory create(Provider<AddressModel2> modelProvider, Provider<AddressListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressPresenter get() {
    // Field injection follows construction, so inside AddressPresenter's constructor this method
    // has not yet assigned mErrorHandler, mApplication, mImageLoader or mAppManager. A new
    // presenter is built on every get() call.
    AddressPresenter addressPresenter = new AddressPresenter(this.modelProvider.get(), this.viewProvider.get());
    AddressPresenterMembersInjector.injectErrorHandler(addressPresenter, this.errorHandlerProvider.get());
    AddressPresenterMembersInjector.injectApplication(addressPresenter, this.applicationProvider.get());
    AddressPresenterMembersInjector.injectImageLoader(addressPresenter, this.imageLoaderProvider.get());
    AddressPresenterMembersInjector.injectAppManager(addressPresenter, this.appManagerProvider.get());
    return addressPresenter;
  }
}
