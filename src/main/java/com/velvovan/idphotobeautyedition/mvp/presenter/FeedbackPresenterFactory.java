package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.contract.FeedbackModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-backed factory. Each get() builds a new FeedbackPresenter from the model and view
 * providers, then fills the four injected fields.
 */
public final class FeedbackPresenterFactory implements b_2<FeedbackPresenter> {
    private final a<FeedbackModel> modelProvider;
    private final a<BaseActivityView> viewProvider;
    private final a<RxErrorHandler> errorHandlerProvider;
    private final a<Application> applicationProvider;
    private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
    private final a<f> appManagerProvider;

    public FeedbackPresenterFactory(a<FeedbackModel> modelProvider, a<BaseActivityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FeedbackPresenterFactory create(a<FeedbackModel> modelProvider, a<BaseActivityView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedbackPresenter get() {
        // Constructor arguments are set first. The fields are injected only after construction, so
        // they are still unset while the constructor runs.
        FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
        FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
