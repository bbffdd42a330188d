package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.OrderDetailModel2;
import com.velvovan.idphotobeautyedition.contract.OrderDetailView;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OrderDetailPresenter on every get call from the six providers it was given.
 */
public final class OrderDetailPresenterFactory implements b_2<OrderDetailPresenter> {
	private final a<OrderDetailModel2> modelProvider;

	private final a<OrderDetailView> viewProvider;

	private final a<RxErrorHandler> errorHandlerProvider;

	private final a<Application> applicationProvider;

	private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;

	private final a<f> appManagerProvider;

	/**
	 * The providers are kept and are called only when get runs.
	 */
	public OrderDetailPresenterFactory(a<OrderDetailModel2> modelProvider, a<OrderDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static wrapper around the constructor, with the same parameter order.
	 */
	public static OrderDetailPresenterFactory create(a<OrderDetailModel2> modelProvider, a<OrderDetailView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new OrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public OrderDetailPresenter get() {
        // The model and the view come in through the constructor. The four fields below are set
        // only after it returns, so constructor code cannot use them.
        OrderDetailPresenter orderDetailPresenter = new OrderDetailPresenter(this.modelProvider.get(), this.viewProvider.get());
		// The four injections can be done in any order, but none may be skipped before the
		// presenter is returned.
		OrderDetailPresenterMembersInjector.injectErrorHandler(orderDetailPresenter, this.errorHandlerProvider.get());
        OrderDetailPresenterMembersInjector.injectApplication(orderDetailPresenter, this.applicationProvider.get());
        OrderDetailPresenterMembersInjector.injectImageLoader(orderDetailPresenter, this.imageLoaderProvider.get());
        OrderDetailPresenterMembersInjector.injectAppManager(orderDetailPresenter, this.appManagerProvider.get());
		return orderDetailPresenter;
	}
}
