/*
 * Prepares the main page when initData is called. It clears the first-use flag, sends usage
 * statistics for the current account, fetches the ad switch into preferences, and uploads Tencent
 * data whose reply is kept in CacheStore as JSON. The statistics calls run synchronously, while
 * the two requests report errors through the shared errorHandler and are bound to the view
 * lifecycle. onDestroy drops the handler and application references.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.example.statistics_library.Statistics;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.util.CacheStore;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.contract.LoadingView;
import com.velvovan.idphotobeautyedition.contract.SwitchModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SwitchResp;
import com.velvovan.kuiba_utils_library.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 主页逻辑层
 */
public class MainPresenter extends BasePresenter<SwitchModel, LoadingView> {
    /**
     * Passed to both ErrorHandleSubscribers below and cleared in onDestroy together with
     * application.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MainPresenter(SwitchModel model, LoadingView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the app name, the device brand as channel name and the version name read from
     * application. After setStatics it reports daily first use, first run and the account's daily
     * use, in that order.
     */
    private void reportStatistics(String account) {
        String appName = GeneralUtils.getAppName();
        String channelName = DeviceUtils.getBrand();
        String version = GeneralUtils.getVersionName(application);
        Statistics.setStatics(appName, channelName, "");
        Statistics.dailyFirstUse(appName);
        Statistics.firstRunApp(appName, channelName, version);
        Statistics.userDailyFirstUse(appName, account);
    }

    private void fetchSwitch() {
        String appName = GeneralUtils.getAppName();
        // Makes up to two retries, one second apart, before the error reaches the handler.
        mModel.getSwitch(appName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SwitchResp>(errorHandler) {
                    @Override
                    public void onNext(SwitchResp resp) {
                        // A null response leaves the stored switch unchanged; otherwise the
                        // preference is overwritten with the result of comparing the status.
                        if (resp != null) {
                            TotalPreferences.setAdSwitch("".equals(resp.getStatus()));
                        }
                    }
                });
    }

    private void uploadTencentData() {
        mModel.PostTencentData().compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TencentBean>(errorHandler) {
                    @Override
                    public void onNext(TencentBean tencentBean) {
                        // The reply is stored as its Gson JSON text, built with a new Gson
                        // instance each time.
                        CacheStore.save(new Gson().toJson(tencentBean));
                    }
                });
    }

    /**
     * 初始化业务数据
     */
    public void initData() {
        // 设置标识
        TotalPreferences.setFirstUse(false);
        // 用户统计
        reportStatistics(UserSession.getAccountName());
        // 获取开关
        fetchSwitch();
        //上传腾讯优量统
        uploadTencentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Clears the error handler and application after the base teardown, so the presenter holds
        // neither once the view is destroyed.
        this.application = null;
    }
}
