/*
 * Produces OrderPresenter instances wired to an OrderModel2 and an OrderListView. The constructor
 * stores the providers, and they are resolved only in get(). get() passes the model and view to
 * the presenter's constructor, then assigns the error handler, application, image loader and app
 * manager through OrderPresenterMembersInjector's static setters.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.contract.OrderModel2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {

	/**
	 * Feeds the constructor together with viewProvider and is resolved once per get() call.
	 */
	private final Provider<OrderModel2> modelProvider;
	private final Provider<OrderListView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public OrderPresenterFactory(Provider<OrderModel2> modelProvider, Provider<OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static OrderPresenterFactory create(Provider<OrderModel2> modelProvider, Provider<OrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public OrderPresenter get() {
        // Creates a fresh OrderPresenter per call. Its four injected fields are assigned only
        // after this line, so its constructor runs without them from this method.
        OrderPresenter presenter = new OrderPresenter(modelProvider.get(), viewProvider.get());
        // The setters write fields directly rather than going through an injector instance, in the
        // same order as injectMembers.
        OrderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        OrderPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        OrderPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        OrderPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // Any provider that throws aborts get() before this return.
        return presenter;
	}
}
