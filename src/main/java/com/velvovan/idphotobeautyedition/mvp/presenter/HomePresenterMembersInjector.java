package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for HomePresenter. The image loader is stored in mAppManager and the app manager
 * in mIntegrationManager.
 */
public final class HomePresenterMembersInjector implements b_2<HomePresenter> {
    public HomePresenterMembersInjector() {
    }

    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(HomePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(HomePresenter instance, com.jess.arms.b.e.b_2 appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectAppManager(HomePresenter instance, f integrationManager) {
        instance.mIntegrationManager = integrationManager;
    }
}
