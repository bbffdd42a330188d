package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for TypeDetailPresenter. They depend on the presenter's fields being
 * package-visible.
 */
public final class TypeDetailPresenterMembersInjector implements b_2<TypeDetailPresenter> {
    public TypeDetailPresenterMembersInjector() {
    }

    public static void injectErrorHandler(TypeDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TypeDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TypeDetailPresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TypeDetailPresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
