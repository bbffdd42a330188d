/*
 * Sets up app-wide services when the framework creates the Application. onCreate initialises the
 * context, preference, toast, database and utility holders first, then pre-initialises Umeng. It
 * starts the Mob, Umeng analytics and ad SDKs only when the stored first-use flag is false.
 * initUmeng also registers activity callbacks for analytics, and currentUser holds the user shared
 * with the session helpers.
 */
package com.velvovan.idphotobeautyedition.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velvovan.ad.manager.AdManager;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.prefs.UserInfoPreferences;
import com.velvovan.idphotobeautyedition.app.util.AppUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.kuiba_utils_library.ContextHolder;

public class AppDelegate implements AppLifecycles {

    /**
     * Null until UserSession first reads it from preferences or stores a user.
     */
    public static UserInfo currentUser;

    /**
     * Called only from onCreate, after preInit, and only once the first-use flag is false.
     */
    private void initUmeng(Application application) {
        UMConfigure.setLogEnabled(false);//调试模式开关
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "UMENG_CHANNEL_MAIN", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//统计AutoActivity的页面
        MobclickAgent.setCatchUncaughtExceptions(true);//集成友盟自动捕获并保存错误日志，dump file

        MobclickAgent.setSessionContinueMillis(60000L);//间隔时间为一分钟，单位为毫秒

        // Each activity's resume and pause are reported so analytics can time sessions; other
        // lifecycle events are ignored.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // These holders are set up before the check below because isFirstUse reads the prefs field
        // that TotalPreferences.init assigns; reversing the order would throw a
        // NullPointerException.
        ContextHolder.init(application);

        TotalPreferences.init(application);
        ToastUtils.init(application);

        UserInfoPreferences.init(application);
        PhotoDbManager.init(application);

        AppUtils.init(application);
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "UMENG_CHANNEL_MAIN");

        // 首次使用之后才初始化第三方 SDK
        if (!TotalPreferences.isFirstUse()) {
            initReserved(application);
            MobSDK.init(application);
            initUmeng(application);
            AdManager.init(application);
        }
    }

    private void initReserved(Application application){
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
