package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.contract.SettingsModel;

import d.b.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MemberCenterPresenter from six providers, so a new presenter with freshly fetched
 * dependencies comes out of every get call.
 */
public final class MemberCenterPresenterFactory implements b_2<MemberCenterPresenter> {

	private final a<SettingsModel> modelProvider;
	private final a<PrivilegeView> viewProvider;
	private final a<RxErrorHandler> errorHandlerProvider;
	private final a<Application> applicationProvider;
	private final a<com.jess.arms.b.e.b_2> imageLoaderProvider;
	private final a<f> appManagerProvider;

	/**
	 * Only stores the providers. Nothing is fetched until get runs, so a provider that fails only
	 * fails at that point.
	 */
	public MemberCenterPresenterFactory(a<SettingsModel> modelProvider, a<PrivilegeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static entry point that does the same work as the constructor, so the two can be used
	 * interchangeably.
	 */
	public static MemberCenterPresenterFactory create(a<SettingsModel> modelProvider, a<PrivilegeView> viewProvider, a<RxErrorHandler> errorHandlerProvider, a<Application> applicationProvider, a<com.jess.arms.b.e.b_2> imageLoaderProvider, a<f> appManagerProvider) {
        return new MemberCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public MemberCenterPresenter get() {
        // The model and the view go in through the constructor. The other four dependencies are
        // set afterwards and are still unset while the constructor runs, so the constructor must
        // not use them.
        MemberCenterPresenter presenter = new MemberCenterPresenter(modelProvider.get(), viewProvider.get());
        // The four injections do not depend on each other, so their order does not matter. All of
        // them must still run before the presenter is returned.
        MemberCenterPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MemberCenterPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MemberCenterPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MemberCenterPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
	}
}
