/*
 * Builds a MainPresenter on demand from six providers. get constructs it with a SwitchModel and a
 * LoadingView. It then sets the error handler, Application, image loader and AppManager through
 * MainPresenterMembersInjector's static setters. Nothing is kept between calls, so every get call
 * yields a distinct presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.LoadingView;
import com.velvovan.idphotobeautyedition.contract.SwitchModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * Model and view providers serve the constructor; the other four serve the setters that run
     * afterwards.
     */
    private final Provider<SwitchModel> modelProvider;
    private final Provider<LoadingView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores each provider unchanged and unqueried; get is where they are first used.
     */
    public MainPresenterFactory(Provider<SwitchModel> modelProvider, Provider<LoadingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, parameters in the same order.
     */
    public static MainPresenterFactory create(Provider<SwitchModel> modelProvider, Provider<LoadingView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MainPresenter get() {
        // One get per provider per presenter, model then view. The injected fields are assigned
        // only after this constructor call, so MainPresenter cannot use them during construction.
        MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
        MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only once every setter has run.
        return instance;
    }
}
