package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.contract.LoginModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory for LoginPresenter, whose view type is ActivityHolderView. Each get()
 * yields a new instance.
 */
public final class LoginPresenterFactory implements b_2<LoginPresenter> {
    private final a<LoginModel> modelProvider;
    private final a<ActivityHolderView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public LoginPresenterFactory(a<LoginModel> modelProvider, a<ActivityHolderView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static LoginPresenterFactory create(a<LoginModel> modelProvider, a<ActivityHolderView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LoginPresenter get() {
        // The four member fields are assigned only after construction, so the constructor cannot
        // use them.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
