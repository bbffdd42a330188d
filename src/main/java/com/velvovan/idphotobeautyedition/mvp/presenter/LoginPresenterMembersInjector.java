/*
 * Writes the errorHandler, application, imageLoader and appManager fields of an existing
 * LoginPresenter. injectMembers takes one value from each provider and routes it through the
 * matching static setter. LoginPresenterFactory calls the same setters directly after constructing
 * the presenter, so both paths fill the fields identically.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    /**
     * Providers stay unqueried until injectMembers is called.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the four providers as given, in injectMembers' reading order.
     */
    public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector through the MembersInjector interface.
     */
    public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // Sets error handler, then Application, image loader and AppManager. Repeat calls query
        // the providers again and replace every field.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns straight to the presenter's errorHandler field without checks, so null is stored as
     * is.
     */
    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
