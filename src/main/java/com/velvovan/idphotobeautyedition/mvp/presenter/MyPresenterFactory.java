package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.contract.LogoffModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyPresenter from six providers. Every get call creates a new presenter and calls each
 * provider once.
 */
public final class MyPresenterFactory implements b_2<MyPresenter> {

    private final a<LogoffModel> modelProvider;
    private final a<AccountSecurityView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    /**
     * Keeps the providers without calling them, so dependencies are resolved lazily in get.
     */
    public MyPresenterFactory(a<LogoffModel> modelProvider, a<AccountSecurityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static factory that just wraps the constructor, with the same argument order.
     */
    public static MyPresenterFactory create(a<LogoffModel> modelProvider, a<AccountSecurityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new MyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MyPresenter get() {
        // Only the model and the view are available inside the presenter's constructor. The
        // remaining fields are filled in below, so the constructor must not read them.
        MyPresenter presenter = new MyPresenter(modelProvider.get(), viewProvider.get());
        // The injections are independent field writes, and all four finish before the presenter is
        // returned.
        MyPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MyPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MyPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MyPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
