/*
 * Builds a LoginPresenter on demand. get constructs it from the LoginModel and ActivityHolderView
 * providers. It then fills the error handler, Application, image loader and AppManager fields
 * through LoginPresenterMembersInjector's static setters. The factory stores only providers, so
 * every get call yields a new presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.contract.LoginModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * The first two providers are used for construction; the other four are used for the field
     * setters afterwards.
     */
    private final Provider<LoginModel> modelProvider;
    private final Provider<ActivityHolderView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores all six providers unchanged; a null one fails only when get calls it.
     */
    public LoginPresenterFactory(Provider<LoginModel> modelProvider, Provider<ActivityHolderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor, with identical parameter order.
     */
    public static LoginPresenterFactory create(Provider<LoginModel> modelProvider, Provider<ActivityHolderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public LoginPresenter get() {
        // Model is fetched before view, and each provider is asked once. The four fields are
        // written only after construction finishes, so LoginPresenter's constructor sees them
        // unset.
        LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // All four setters have completed before the presenter is handed out.
        return instance;
    }
}
