/*
 * Populates the rxErrorHandler, application, imageLoader and appManager fields of an existing
 * SearchTypePresenter. injectMembers queries each provider once and forwards the value to the
 * matching static setter. SearchTypePresenterFactory calls those setters directly after
 * construction, so both routes leave the presenter in the same state.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SearchTypePresenterMembersInjector implements MembersInjector<SearchTypePresenter> {
    /**
     * Held without querying; only injectMembers calls get on it.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers in the order injectMembers uses them.
     */
    public SearchTypePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector as a MembersInjector.
     */
    public static MembersInjector<SearchTypePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchTypePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SearchTypePresenter instance) {
        // Sets error handler, Application, image loader, AppManager, in that order; another call
        // refreshes all four from the providers.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes rxErrorHandler directly, with no null check.
     */
    public static void injectErrorHandler(SearchTypePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(SearchTypePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SearchTypePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SearchTypePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
