/*
 * Builds a ShotPresenter on demand from six providers. get constructs it with a MineModel and an
 * ActivityView. It then sets the error handler, Application, image loader and AppManager through
 * ShotPresenterMembersInjector's static setters. No instance is cached, so every get call returns
 * a new presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.contract.MineModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShotPresenterFactory implements Factory<ShotPresenter> {
    /**
     * Model and view providers go to the constructor; the four others go to the setters called
     * afterwards.
     */
    private final Provider<MineModel> modelProvider;
    private final Provider<ActivityView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unchanged; a null one fails only once get calls it.
     */
    public ShotPresenterFactory(Provider<MineModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alternative to the constructor, same parameter order.
     */
    public static ShotPresenterFactory create(Provider<MineModel> modelProvider, Provider<ActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ShotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ShotPresenter get() {
        // Each provider is asked once, model first. The injected fields are set only after
        // construction, so ShotPresenter's constructor cannot use them.
        ShotPresenter instance = new ShotPresenter(modelProvider.get(), viewProvider.get());
        ShotPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ShotPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ShotPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ShotPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Handed out only after all four setters have run.
        return instance;
    }
}
