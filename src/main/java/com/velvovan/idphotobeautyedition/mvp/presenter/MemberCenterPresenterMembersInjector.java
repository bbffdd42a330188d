package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for MemberCenterPresenter. These fields are set directly, which means they
 * must stay visible to this package.
 */
public final class MemberCenterPresenterMembersInjector
  implements b_2<MemberCenterPresenter> {
  /**
   * Stores the given value without checking it. A null handler here leaves the presenter without
   * error routing.
   */
  public static void injectErrorHandler(MemberCenterPresenter paramMemberCenterPresenter, RxErrorHandler paramRxErrorHandler) {
    paramMemberCenterPresenter.errorHandler = paramRxErrorHandler;
  }

  public static void injectApplication(MemberCenterPresenter paramMemberCenterPresenter, Application paramApplication) {
    paramMemberCenterPresenter.application = paramApplication;
  }

  public static void injectImageLoader(MemberCenterPresenter paramMemberCenterPresenter, com.jess.arms.b.e.b_2 paramImageLoader) {
    paramMemberCenterPresenter.imageLoader = paramImageLoader;
  }

  public static void injectAppManager(MemberCenterPresenter paramMemberCenterPresenter, f paramAppManager) {
    paramMemberCenterPresenter.appManager = paramAppManager;
  }
}
