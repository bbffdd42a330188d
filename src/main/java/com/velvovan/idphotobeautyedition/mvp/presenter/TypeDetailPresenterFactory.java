/*
 * Builds a TypeDetailPresenter on demand from six providers. get constructs it with a
 * TypeDetailModel2 and a TypeDetailView. It then sets the error handler, Application, image loader
 * and AppManager through TypeDetailPresenterMembersInjector's static setters. Every get call
 * yields a new presenter, because only providers are stored here.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.TypeDetailModel2;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypeDetailPresenterFactory implements Factory<TypeDetailPresenter> {
    /**
     * The first two providers feed the constructor; the rest feed the setters that follow it.
     */
    private final Provider<TypeDetailModel2> modelProvider;
    private final Provider<TypeDetailView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers unchanged and unqueried until get.
     */
    public TypeDetailPresenterFactory(Provider<TypeDetailModel2> modelProvider, Provider<TypeDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, same parameter order.
     */
    public static TypeDetailPresenterFactory create(Provider<TypeDetailModel2> modelProvider, Provider<TypeDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TypeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public TypeDetailPresenter get() {
        // Each provider is asked once, model first. The error handler that requestTypeDetail
        // passes to its subscriber is set only after this constructor returns, so the constructor
        // must not start the request.
        TypeDetailPresenter instance = new TypeDetailPresenter(modelProvider.get(), viewProvider.get());
        TypeDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TypeDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TypeDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TypeDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // All four fields are set by the time the presenter leaves the factory.
        return instance;
    }
}
