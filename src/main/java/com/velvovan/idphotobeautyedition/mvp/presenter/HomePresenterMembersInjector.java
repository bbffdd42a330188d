/*
 * Sets the four non-constructor fields of an existing HomePresenter: error handler, Application,
 * image loader and AppManager. injectMembers pulls one value from each provider and hands it to
 * the matching static setter. HomePresenterFactory reuses these setters right after it constructs
 * the presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Static setters for HomePresenter.
 */
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    /**
     * Held unqueried; injectMembers is the only place this class calls get on its providers.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers in the order injectMembers reads them, without null checks.
     */
    public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Hands back the injector as the MembersInjector interface.
     */
    public static MembersInjector<HomePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // Fields are set in the order error handler, Application, image loader, AppManager. A
        // second call overwrites all four with fresh provider values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Direct assignment with no check, so a null argument leaves the field null.
     */
    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(HomePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
