/*
 * Sets the rxErrorHandler, application, imageLoader and appManager fields of an existing
 * ShotPresenter. injectMembers pulls a value from each provider once and passes it to the matching
 * static setter. ShotPresenterFactory calls those same setters right after construction.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ShotPresenterMembersInjector implements MembersInjector<ShotPresenter> {
    /**
     * Not queried until injectMembers is called.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the four providers as given, unchecked.
     */
    public ShotPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector through the MembersInjector interface.
     */
    public static MembersInjector<ShotPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShotPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ShotPresenter instance) {
        // Order is error handler, Application, image loader, AppManager. Repeat calls re-query
        // every provider and overwrite the fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns to rxErrorHandler without checks, so null passes straight through.
     */
    public static void injectErrorHandler(ShotPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(ShotPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShotPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShotPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
