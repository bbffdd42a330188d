package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.HomeModel;
import com.velvovan.idphotobeautyedition.contract.HomeView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory. Each get() builds a new HomePresenter and then injects its error
 * handler, application, image loader and app manager.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
    private final a<HomeModel> modelProvider;
    private final a<HomeView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public HomePresenterFactory(a<HomeModel> modelProvider, a<HomeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static HomePresenterFactory create(a<HomeModel> modelProvider, a<HomeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public HomePresenter get() {
        // Construction comes first and member injection follows, in the same order as the
        // injector's methods.
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
