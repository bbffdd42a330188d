package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the injected fields of a LoginPresenter directly.
 */
public final class LoginPresenterMembersInjector implements b_2<LoginPresenter> {
    public LoginPresenterMembersInjector() {
    }

    public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
