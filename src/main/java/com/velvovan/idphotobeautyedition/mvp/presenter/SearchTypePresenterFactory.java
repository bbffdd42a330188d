/*
 * Builds a SearchTypePresenter on demand. get constructs it from a SearchModel and a SubtypeView.
 * It then fills the error handler, Application, image loader and AppManager through
 * SearchTypePresenterMembersInjector's static setters. The factory holds only providers, so every
 * get call creates another presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.SearchModel;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTypePresenterFactory implements Factory<SearchTypePresenter> {
    /**
     * The first two providers feed the constructor; the remaining four feed the setters run after
     * it.
     */
    private final Provider<SearchModel> modelProvider;
    private final Provider<SubtypeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers exactly as passed, with no validation.
     */
    public SearchTypePresenterFactory(Provider<SearchModel> modelProvider, Provider<SubtypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order.
     */
    public static SearchTypePresenterFactory create(Provider<SearchModel> modelProvider, Provider<SubtypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchTypePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SearchTypePresenter get() {
        // Model before view, each provider asked once. Because the four fields are set only after
        // this returns, SearchTypePresenter's constructor sees them unset.
        SearchTypePresenter instance = new SearchTypePresenter(modelProvider.get(), viewProvider.get());
        SearchTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        SearchTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // All setters have run before the presenter is returned, so callers receive it complete.
        return instance;
    }
}
