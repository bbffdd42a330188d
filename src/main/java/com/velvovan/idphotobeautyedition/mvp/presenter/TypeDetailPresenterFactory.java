package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.TypeDetailModel2;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory. Each get() constructs a TypeDetailPresenter, then sets its
 * errorHandler, application, imageLoader and appManager.
 */
public final class TypeDetailPresenterFactory implements b_2<TypeDetailPresenter> {
    private final a<TypeDetailModel2> modelProvider;
    private final a<TypeDetailView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public TypeDetailPresenterFactory(a<TypeDetailModel2> modelProvider, a<TypeDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static TypeDetailPresenterFactory create(a<TypeDetailModel2> modelProvider, a<TypeDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new TypeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public TypeDetailPresenter get() {
        // The error handler must be injected before requestTypeDetail runs, because the subscriber
        // is created with it.
        TypeDetailPresenter instance = new TypeDetailPresenter(modelProvider.get(), viewProvider.get());
        TypeDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TypeDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TypeDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TypeDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
