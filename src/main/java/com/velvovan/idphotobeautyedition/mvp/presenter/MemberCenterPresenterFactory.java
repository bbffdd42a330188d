/*
 * Builds MemberCenterPresenter instances from a SettingsModel and a PrivilegeView, then completes
 * them with four field dependencies. The constructor stores six providers. get() resolves the
 * model and view for the presenter's constructor, then resolves the error handler, application,
 * image loader and app manager and assigns them with MemberCenterPresenterMembersInjector's static
 * setters.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.contract.SettingsModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberCenterPresenterFactory implements Factory<MemberCenterPresenter> {

	/**
	 * Only this provider and viewProvider feed the presenter's constructor; the other four are
	 * applied after construction.
	 */
	private final Provider<SettingsModel> modelProvider;
	private final Provider<PrivilegeView> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public MemberCenterPresenterFactory(Provider<SettingsModel> modelProvider, Provider<PrivilegeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	public static MemberCenterPresenterFactory create(Provider<SettingsModel> modelProvider, Provider<PrivilegeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MemberCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public MemberCenterPresenter get() {
        // Each get() call creates a new presenter. Its errorHandler, application, imageLoader and
        // appManager fields are not yet assigned by this method while its constructor runs.
        MemberCenterPresenter presenter = new MemberCenterPresenter(modelProvider.get(), viewProvider.get());
        // These setters bypass an injector instance and write the fields directly, in the same
        // order injectMembers uses.
        MemberCenterPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MemberCenterPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        MemberCenterPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        MemberCenterPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
	}
}
