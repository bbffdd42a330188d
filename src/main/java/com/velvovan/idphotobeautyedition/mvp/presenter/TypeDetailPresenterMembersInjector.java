/*
 * Fills the errorHandler, application, imageLoader and appManager fields of an existing
 * TypeDetailPresenter. injectMembers queries each provider once and passes the value to the
 * matching static setter. TypeDetailPresenterFactory calls the same setters directly after
 * construction. TypeDetailPresenter itself clears errorHandler in onDestroy, so a value set here
 * lasts only until then.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class TypeDetailPresenterMembersInjector implements MembersInjector<TypeDetailPresenter> {
    /**
     * Held unqueried until injectMembers runs.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers in the order injectMembers reads them.
     */
    public TypeDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector as a MembersInjector.
     */
    public static MembersInjector<TypeDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TypeDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TypeDetailPresenter instance) {
        // Sets error handler, Application, image loader, AppManager in that order; calling again
        // replaces all four with fresh provider values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain assignment to errorHandler, so null is accepted and stored.
     */
    public static void injectErrorHandler(TypeDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TypeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TypeDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TypeDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
