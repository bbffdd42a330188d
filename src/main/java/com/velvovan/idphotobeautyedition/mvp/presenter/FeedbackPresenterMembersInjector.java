/*
 * Fills the four fields of an existing FeedbackPresenter that its constructor does not take: error
 * handler, Application, image loader and AppManager. injectMembers reads each provider once and
 * passes the value to the matching static setter. FeedbackPresenterFactory calls those same
 * setters directly, right after it constructs the presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Static setters for FeedbackPresenter.
 */
public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    /**
     * Providers are only held here; none is asked for a value until injectMembers runs.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the four providers as passed, in the same order that injectMembers later reads them.
     */
    public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers need only that interface.
     */
    public static MembersInjector<FeedbackPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // Order is error handler, Application, image loader, AppManager. Calling injectMembers
        // again asks every provider anew and overwrites all four fields.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Plain reference assignment with no null check, so passing null clears the presenter's field.
     */
    public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(FeedbackPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(FeedbackPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
