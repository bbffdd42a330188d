/*
 * Supplies OrderDetailPresenter instances built from an OrderDetailModel2 and an OrderDetailView.
 * The factory keeps six providers and resolves none until get(). get() passes the model and view
 * to the constructor, then resolves the error handler, application, image loader and app manager
 * and writes them onto the presenter through OrderDetailPresenterMembersInjector's static setters.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.OrderDetailModel2;
import com.velvovan.idphotobeautyedition.contract.OrderDetailView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
	/**
	 * Paired with viewProvider as the only constructor inputs; the other four are applied as
	 * fields afterwards.
	 */
	private final Provider<OrderDetailModel2> modelProvider;

	private final Provider<OrderDetailView> viewProvider;

	private final Provider<RxErrorHandler> errorHandlerProvider;

	private final Provider<Application> applicationProvider;

	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

	private final Provider<AppManager> appManagerProvider;

	public OrderDetailPresenterFactory(Provider<OrderDetailModel2> modelProvider, Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static OrderDetailPresenterFactory create(Provider<OrderDetailModel2> modelProvider, Provider<OrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public OrderDetailPresenter get() {
        // Each call makes a new presenter. At this point, this method has not set its
        // errorHandler, application, imageLoader or appManager fields, so its constructor must not
        // use them.
        OrderDetailPresenter orderDetailPresenter = new OrderDetailPresenter(this.modelProvider.get(), this.viewProvider.get());
		OrderDetailPresenterMembersInjector.injectErrorHandler(orderDetailPresenter, this.errorHandlerProvider.get());
        OrderDetailPresenterMembersInjector.injectApplication(orderDetailPresenter, this.applicationProvider.get());
        OrderDetailPresenterMembersInjector.injectImageLoader(orderDetailPresenter, this.imageLoaderProvider.get());
        OrderDetailPresenterMembersInjector.injectAppManager(orderDetailPresenter, this.appManagerProvider.get());
		// Reached only after all four setters have run; a provider that throws aborts get() before
		// this return.
		return orderDetailPresenter;
	}
}
