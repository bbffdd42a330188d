/*
 * Backs the personal page: the avatar, nickname and cache size, cache clearing, and TipsDialog
 * confirmations for log-off and logout. updateUserInfo is the refresh point: clearCache calls it
 * after deletion and logout calls it after clearing the session. Log-off sends a request whose
 * result goes to LogoffSubscriber along with this presenter and the shared errorHandler.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.executor.AsyncExecutor;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.contract.LogoffModel;
import com.velvovan.idphotobeautyedition.dialog.TipsDialog;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyPresenter extends BasePresenter<LogoffModel, AccountSecurityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MyPresenter(LogoffModel model, AccountSecurityView rootView) {
        super(model, rootView);
    }

    public void clearCache() {
        // Both directories are resolved on the calling thread, because they need the view's
        // context, before the work moves to the executor.
        File dir = FileUtils.getExternalDir(mRootView.getContext(), ".cache");
        File cacheDir = mRootView.getContext().getExternalCacheDir();
        // Deletion runs on AsyncExecutor, and the refresh is posted back to the main looper
        // because updateUserInfo updates the view.
        AsyncExecutor.getInstance().execute(() -> {
            FileUtils.deleteFileTree(dir);
            FileUtils.deleteFileTree(cacheDir);
            new Handler(Looper.getMainLooper()).post(this::updateUserInfo);
        });
    }

    /**
     * A logged-out user gets an empty avatar and nickname. The size shown is the external cache
     * size plus the size of the app's ".cache" directory, formatted by formatFileSize.
     */
    public void updateUserInfo() {
        String headPortrait = "";
        String nickName = "";
        // 展示用户信息
        if (UserSession.isLoggedIn()) {
            UserInfo user = UserSession.getCurrentUser();
            headPortrait = user.getUserIcon();
            nickName = user.getUsername();
        }
        File cacheDir = FileUtils.getExternalDir(mRootView.getContext(), ".cache");
        // Example: 1572864 bytes of external cache plus 524288 bytes in ".cache" give 2097152
        // bytes before formatting; after clearCache both sources are measured again.
        long size = FileUtils.getExternalCacheSize(mRootView.getContext()) + FileUtils.calculateSize(cacheDir);
        mRootView.showUserInfo(headPortrait, nickName, FileUtils.formatFileSize(size));
    }

    public void showLogoffDialog() {
        // Without a logged-in user only a toast is shown and no dialog opens.
        if (!UserSession.isLoggedIn()) {
            ToastUtils.show("");
            return;
        }
        TipsDialog.TipsBuilder builder = new TipsDialog.TipsBuilder(mRootView.getContext());
        builder.setTips("");
        builder.setInactiveButton("", null);
        // The request is built only when the positive button is pressed. It retries once with no
        // delay and hands its result to LogoffSubscriber.
        builder.setPositiveButton("", () -> mModel.logoff(UserSession.getAccountName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LogoffSubscriber(MyPresenter.this, errorHandler)));
        builder.build().show();
    }

    public void showLogoutDialog() {
        if (!UserSession.isLoggedIn()) {
            ToastUtils.show("");
            return;
        }
        TipsDialog.TipsBuilder builder = new TipsDialog.TipsBuilder(mRootView.getContext());
        builder.setTips("确认退出登录？");
        builder.setInactiveButton("", null);
        // Logout is local only: the session is cleared, the default address preference is set to
        // -1, and the page is refreshed; no request is sent.
        builder.setPositiveButton("", () -> {
            UserSession.clearUser();
            TotalPreferences.setDefaultAddress(-1);
            updateUserInfo();
        });
        builder.build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
