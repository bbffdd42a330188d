/*
 * Builds AddressEditPresenter instances for the injection graph. The constructor only stores six
 * providers. Each get() call resolves all of them: the model and view go into the presenter's
 * constructor, and the remaining four dependencies are written into its fields through the static
 * setters of AddressEditPresenterMembersInjector. No provider is resolved before get() runs.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.AddressEditModel2;
import com.velvovan.idphotobeautyedition.contract.OrderSubmitView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressEditPresenterFactory implements Factory<AddressEditPresenter> {
  /**
   * Supplies the first constructor argument. Together with viewProvider, these are the only
   * dependencies available while the presenter's constructor runs.
   */
  private final Provider<AddressEditModel2> modelProvider;

  private final Provider<OrderSubmitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddressEditPresenterFactory(Provider<AddressEditModel2> modelProvider, Provider<OrderSubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that forwards all six providers, in the same order, to the constructor
   * without resolving any of them.
   */
  public static AddressEditPresenterFactory create(Provider<AddressEditModel2> modelProvider, Provider<OrderSubmitView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressEditPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AddressEditPresenter get() {
    // Each call constructs a fresh presenter. The error handler, application, image loader and app
    // manager fields have not yet been set by this method at this point, so the presenter's
    // constructor must not rely on them.
    AddressEditPresenter addressEditPresenter = new AddressEditPresenter(this.modelProvider.get(), this.viewProvider.get());
    AddressEditPresenterMembersInjector.injectErrorHandler(addressEditPresenter, this.errorHandlerProvider.get());
    AddressEditPresenterMembersInjector.injectApplication(addressEditPresenter, this.applicationProvider.get());
    AddressEditPresenterMembersInjector.injectImageLoader(addressEditPresenter, this.imageLoaderProvider.get());
    AddressEditPresenterMembersInjector.injectAppManager(addressEditPresenter, this.appManagerProvider.get());
    return addressEditPresenter;
  }
}
