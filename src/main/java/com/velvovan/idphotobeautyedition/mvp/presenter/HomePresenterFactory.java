/*
 * Builds a HomePresenter on demand from six providers. get constructs the presenter from a
 * HomeModel and a HomeView, then sets its error handler, Application, image loader and AppManager
 * through HomePresenterMembersInjector's static setters. Nothing is cached, so every get call
 * produces a separate presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.HomeModel;
import com.velvovan.idphotobeautyedition.contract.HomeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * The model and view providers feed the constructor; the remaining four feed the
     * post-construction setters.
     */
    private final Provider<HomeModel> modelProvider;
    private final Provider<HomeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps each provider as given; no provider is asked for a value until get runs.
     */
    public HomePresenterFactory(Provider<HomeModel> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, with parameters in the same order.
     */
    public static HomePresenterFactory create(Provider<HomeModel> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HomePresenter get() {
        // Each provider is queried once per get, model first. The injected fields are assigned
        // only after the constructor returns, so HomePresenter's constructor must not depend on
        // them.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // By this point all four setters have run, so callers never see a partly filled presenter.
        return instance;
    }
}
