/*
 * Creates MyPresenter instances around a LogoffModel and an AccountSecurityView. Its six providers
 * are stored unresolved. Each get() resolves the model and view for the constructor, then resolves
 * and assigns the error handler, application, image loader and app manager through
 * MyPresenterMembersInjector's static setters before handing the presenter back.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.contract.LogoffModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterFactory implements Factory<MyPresenter> {

    /**
     * Resolved on every get() call, so whatever this provider yields at that moment becomes the
     * new presenter's model.
     */
    private final Provider<LogoffModel> modelProvider;
    private final Provider<AccountSecurityView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyPresenterFactory(Provider<LogoffModel> modelProvider, Provider<AccountSecurityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; storing the providers here triggers no resolution.
     */
    public static MyPresenterFactory create(Provider<LogoffModel> modelProvider, Provider<AccountSecurityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MyPresenter get() {
        // Constructor injection comes first, so this method has not yet assigned the four field
        // dependencies set below while MyPresenter's constructor runs.
        MyPresenter presenter = new MyPresenter(modelProvider.get(), viewProvider.get());
        MyPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MyPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MyPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MyPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // Returned fully populated; if any provider throws, no presenter is returned.
        return presenter;
    }
}
