package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the injected fields of a SearchTypePresenter directly.
 */
public final class SearchTypePresenterMembersInjector implements b_2<SearchTypePresenter> {
    public SearchTypePresenterMembersInjector() {
    }

    public static void injectErrorHandler(SearchTypePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(SearchTypePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SearchTypePresenter instance, com.jess.arms.b.e.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SearchTypePresenter instance, f appManager) {
        instance.appManager = appManager;
    }
}
