package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the injected fields of a PrintPhotoPresenter directly.
 */
public final class PrintPhotoPresenterMembersInjector implements b_2<PrintPhotoPresenter> {
    public PrintPhotoPresenterMembersInjector() {
    }

    public static void injectErrorHandler(PrintPhotoPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(PrintPhotoPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PrintPhotoPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PrintPhotoPresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
