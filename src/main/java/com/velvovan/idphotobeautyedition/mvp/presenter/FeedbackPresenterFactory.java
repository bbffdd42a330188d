/*
 * Builds a FeedbackPresenter on demand from six providers. get first constructs the presenter from
 * a FeedbackModel and a BaseActivityView. It then sets the error handler, Application, image
 * loader and AppManager through the static setters of FeedbackPresenterMembersInjector. The
 * factory keeps no instance, so every get call returns a new presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.contract.FeedbackModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    /**
     * The first two providers feed the presenter's constructor; the other four feed the field
     * setters that run after construction.
     */
    private final Provider<FeedbackModel> modelProvider;
    private final Provider<BaseActivityView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers exactly as given, with no null checks, so a null provider only fails
     * when get calls it.
     */
    public FeedbackPresenterFactory(Provider<FeedbackModel> modelProvider, Provider<BaseActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static twin of the constructor, taking the same providers in the same order.
     */
    public static FeedbackPresenterFactory create(Provider<FeedbackModel> modelProvider, Provider<BaseActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedbackPresenter get() {
        // Each provider's get is called once per presenter, model before view. The four injected
        // fields are still unset while the constructor runs, so the presenter's constructor cannot
        // rely on them.
        FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
        FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after all four setters have run, so callers always
        // receive it fully populated.
        return instance;
    }
}
