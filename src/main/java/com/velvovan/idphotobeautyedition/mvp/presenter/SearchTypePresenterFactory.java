package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.SearchModel;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory. Each get() returns a new SearchTypePresenter with its four fields
 * injected after construction.
 */
public final class SearchTypePresenterFactory implements b_2<SearchTypePresenter> {
    private final a<SearchModel> modelProvider;
    private final a<SubtypeView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public SearchTypePresenterFactory(a<SearchModel> modelProvider, a<SubtypeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static SearchTypePresenterFactory create(a<SearchModel> modelProvider, a<SubtypeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new SearchTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SearchTypePresenter get() {
        // A fresh instance is made on every call, and all six providers are queried each time.
        SearchTypePresenter instance = new SearchTypePresenter(modelProvider.get(), viewProvider.get());
        SearchTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
