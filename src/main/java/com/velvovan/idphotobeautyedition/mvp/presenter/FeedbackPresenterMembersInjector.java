package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for FeedbackPresenter. The image loader goes into mAppManager and the app manager
 * goes into mIntegrationManager.
 */
public final class FeedbackPresenterMembersInjector implements b_2<FeedbackPresenter> {
    public FeedbackPresenterMembersInjector() {
    }

    public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(FeedbackPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(FeedbackPresenter instance, com.jess.arms.b.e.b_2 appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectAppManager(FeedbackPresenter instance, f integrationManager) {
        instance.mIntegrationManager = integrationManager;
    }
}
