package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the injected fields of a ShotPresenter directly.
 */
public final class ShotPresenterMembersInjector implements b_2<ShotPresenter> {
    public ShotPresenterMembersInjector() {
    }

    public static void injectErrorHandler(ShotPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(ShotPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShotPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShotPresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
