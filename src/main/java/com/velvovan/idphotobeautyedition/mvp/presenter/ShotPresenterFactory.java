package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.contract.MineModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory for ShotPresenter, whose model is a MineModel and whose view is an
 * ActivityView.
 */
public final class ShotPresenterFactory implements b_2<ShotPresenter> {
    private final a<MineModel> modelProvider;
    private final a<ActivityView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public ShotPresenterFactory(a<MineModel> modelProvider, a<ActivityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ShotPresenterFactory create(a<MineModel> modelProvider, a<ActivityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new ShotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ShotPresenter get() {
        // A new presenter is returned on every call, and its fields are set after the constructor
        // returns.
        ShotPresenter instance = new ShotPresenter(modelProvider.get(), viewProvider.get());
        ShotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ShotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
