package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.contract.OrderModel2;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new OrderPresenter from its providers every time get is called.
 */
public final class OrderPresenterFactory implements b_2<OrderPresenter> {

	private final a<OrderModel2> modelProvider;
	private final a<OrderListView> viewProvider;
	private final a<RxErrorHandler> errorHandlerProvider;
	private final a<Application> applicationProvider;
	private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
	private final a<f> appManagerProvider;

	/**
	 * Keeps the providers without invoking them.
	 */
	public OrderPresenterFactory(a<OrderModel2> modelProvider, a<OrderListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static wrapper around the constructor.
	 */
	public static OrderPresenterFactory create(a<OrderModel2> modelProvider, a<OrderListView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new OrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public OrderPresenter get() {
        // The model and the view go in through the constructor. The other fields are filled in
        // afterwards, so the constructor must not use them.
        OrderPresenter presenter = new OrderPresenter(modelProvider.get(), viewProvider.get());
        // Order among these four writes does not matter.
        OrderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        OrderPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        OrderPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        OrderPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
	}
}
