/*
 * Runs the login screen. Both entry points first require the agreement checkbox, then either
 * authorize through a ShareSDK platform or confirm a LoginPop popup, and both end in
 * loginWithAccount. That method asks the model to log in, falls back to register for certain
 * server states, and on success onLoginSuccess stores the user and closes the screen. The view's
 * loading indicator is shown when a login attempt starts and is hidden on the failure paths, while
 * the success path leaves it to the screen being closed. errorHandler is handed to each subscriber
 * and dropped in onDestroy.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mob.MobSDK;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.contract.LoginModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LoginResp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.LoginPop;
import com.velvovan.kuiba_utils_library.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<LoginModel, ActivityHolderView> {
    /**
     * Shared by every ErrorHandleSubscriber created here, so request errors go through one
     * handler; set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    LoginPresenter(LoginModel model, ActivityHolderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Authorizes with the ShareSDK platform named by platformName and, on completion, logs in with
     * the platform's user id, name and icon; when isChecked is false only a toast is shown.
     */
    public void loginWithPlatform(boolean isChecked, String platformName) {
        // The agreement check comes before showLoading and the SDK consent call, so an unchecked
        // box leaves the view untouched and reports nothing to the SDK.
        if (!isChecked) {
            ToastUtils.show("请先同意隐私政策与用户协议");
            return;
        }
        mRootView.showLoading();
        // Reports the user's privacy consent to MobSDK; this line is reached only after the
        // checkbox check passed.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform platform = ShareSDK.getPlatform(platformName);
        // Drops any stored authorization so that showUser below runs a fresh authorization instead
        // of reusing the previous account.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        // The listener must be set before showUser, because the result is delivered only through
        // these callbacks.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                PlatformDb db = platform.getDb();
                // Each platform field goes through nullToEmpty before the UserInfo is built; the
                // open id is passed as both the first and the third constructor argument.
                String openId = StringUtils.nullToEmpty(db.getUserId());
                String nickname = StringUtils.nullToEmpty(db.getUserName());
                String imgUrl = StringUtils.nullToEmpty(db.getUserIcon());
                loginWithAccount(new UserInfo(openId, nickname, openId, imgUrl));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // SDK callbacks are not tied to the UI thread, so the toast and hideLoading are
                // posted to the main looper; mRootView is checked because the presenter may
                // already be destroyed when the post runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.show("");
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Same main-thread hand-off as onError, ending the loading state when the user
                // backs out of authorization.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.show("");
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                });
            }
        });
        // Starts authorization and user-info retrieval; the outcome arrives asynchronously in the
        // listener registered above.
        platform.showUser(null);

    }

    /**
     * Uses the same checkbox guard as loginWithPlatform, then shows LoginPop; loading starts only
     * when the popup reports a confirmation, and declining just closes it.
     */
    public void showLoginPopup(boolean isChecked) {
        if (!isChecked) {
            ToastUtils.show("请先同意隐私政策与用户协议");
            return;
        }
        XPopup.Builder popup = new XPopup.Builder(mRootView.getActivity());
        // Outside touches are ignored so the popup closes only through its own controls, and it is
        // destroyed on dismiss rather than kept for reuse.
        popup.dismissOnTouchOutside(false);
        popup.isDestroyOnDismiss(true);
        BasePopupView popupView = new LoginPop(mRootView.getActivity(), confirm -> {
            if (confirm) {
                mRootView.showLoading();
                loginWithAccount(new UserInfo("", "",
                        "", ""));
            }
        });
        // asCustom applies the builder's settings to the popup, so it must run before show.
        popup.asCustom(popupView);
        popupView.show();
    }

    /**
     * Branches on the create state the server returns, not on any user data in the reply; the same
     * UserInfo object is passed on to register or onLoginSuccess.
     */
    private void loginWithAccount(final UserInfo user) {
        // RetryWithDelay(1, 0) resubscribes once, with no delay, before an error reaches onError;
        // the lifecycle binding disposes the request when the view ends.
        mModel.login(user.getAccount(), user.getPassword())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResp>(errorHandler) {
                    @Override
                    public void onNext(LoginResp resp) {
                        if (resp != null) {
                            String loginStatus = StringUtils.nullToEmpty(resp.getCreateState());
                            // Example: state "Account does not exist" calls register(user), which
                            // registers and then completes the login, and "SUCCESS" goes straight
                            // to onLoginSuccess. Both branches return, so only other states reach
                            // the failure toast below.
                            switch (loginStatus) {
                                case "SUCCESS":
                                    onLoginSuccess(user);
                                    return;
                                case "Account does not exist":
                                case "Acction as Ban":
                                    register(user);
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Reached for a null response and for any state not matched above; ends
                        // the loading state and shows a toast.
                        mRootView.hideLoading();
                        ToastUtils.show("");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler, and hiding loading
                        // afterwards lets the user try again.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Registers the user and treats both "SUCCESS" and "Account Exist" as a completed login; with
     * any other state or a null response it only hides loading and shows nothing.
     */
    private void register(final UserInfo user) {
        mModel.registerAccount(user)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResp>(errorHandler) {
                    @Override
                    public void onNext(LoginResp resp) {
                        // Loading is hidden before the state check because every outcome ends the
                        // wait, including the success path that closes the screen.
                        mRootView.hideLoading();
                        if (resp != null) {
                            String loginStatus = resp.getCreateState();
                            if ("SUCCESS".equals(loginStatus) || "Account Exist".equals(loginStatus)) {
                                onLoginSuccess(user);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Persists the user, then closes the login screen. MainActivity is started first only when
     * this screen was opened with the "type" extra set to "start"; otherwise the screen just
     * closes.
     */
    private void onLoginSuccess(UserInfo user) {
        // 保存用户信息
        UserSession.saveUser(user);
        //跳转主页
        Activity activity = mRootView.getActivity();
        String type = activity.getIntent().getStringExtra("type");
        if ("start".equals(type)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        // Runs on both branches, after startActivity when that call happens.
        mRootView.killMyself();

    }

}
