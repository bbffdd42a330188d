/*
 * Reports app usage events to remote statistics endpoints and avoids sending the same event twice.
 * Each public method drops the event if an argument is null. It then checks a marker kept by
 * StatisticsPrefs to decide whether the event still needs reporting, and sends an asynchronous GET
 * through a service built by RetrofitClient.create2. Markers are written only inside onResponse,
 * so a failed request leaves them unchanged and the next call tries again. setStatics keeps no
 * marker and reports on every call. Callbacks only log the outcome.
 */
package com.example.statistics_library;

import android.util.Log;

import com.example.statistics_library.api.StatisticsService;
import com.example.statistics_library.entity.UserLoginInfo;
import com.example.statistics_library.network.RetrofitClient;
import com.velvovan.kuiba_utils_library.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Statistics {
    /**
     * Package-private so other classes in this package can write to the same debug log.
     */
    static void log(String msg) {
        logDebug(msg);
    }

    /**
     * 统计激活
     *
     * @param appName    应用名称
     * @param clientType 应用类型
     */
    public static void setStatics(String appName, String clientType, String pid) {
        // A null argument silently drops the event, and no request is made.
        if (appName == null || clientType == null || pid == null) {
            return;
        }
        StatisticsService service = RetrofitClient.create2(StatisticsService.class, "http://stats.example/");
        Call<Object> call = service.insertActivation(appName, clientType, pid);
        // enqueue returns at once; Retrofit runs the request on a background thread and delivers
        // the callback later.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                log("setStatics onResponse()" + response);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                log("setStatics onFailure()");
            }
        });
    }

    /**
     * Writes to the Android debug log under a fixed tag, with a fixed prefix before the message.
     */
    private static void logDebug(String msg) {
        Log.d("统计", "\u7edf\u8ba1\u63a5\u53e3\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b\u300b : " + msg);
    }

    /**
     * 首次启动app
     *
     * @param appName   应用名称
     * @param storeName 应用市场或渠道来源
     * @param version   应用版本号。
     */
    public static void firstRunApp(String appName, String storeName, String version) {
        if (appName == null || storeName == null || version == null) {
            return;
        }
        // The flag reads as true until it is first stored, so a fresh install proceeds to send and
        // later calls return here.
        if (!StatisticsPrefs.isFirstRunApp()) {
            return;
        }

        StatisticsService service = RetrofitClient.create2(StatisticsService.class, "http://stats.example/");
        Call<Object> call = service.downloadOpen(appName, storeName, version);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes, so
                // any reply sets the flag. A network failure leaves the flag true. Two calls made
                // before the first reply arrives would both send.
                StatisticsPrefs.markFirstRunApp();
                log("firstRunApp onResponse()" + response);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                log("firstRunApp onFailure()");
            }
        });
    }


    /**
     * 每日首次使用
     */
    public static void dailyFirstUse(String appName) {
        if (appName == null) {
            return;
        }
        // A time that was never saved reads as 0, so the first call ever goes on to send. A saved
        // time on the same day as now stops the report until a later day.
        if (DateUtils.isSameDay(StatisticsPrefs.getDailyFirstUseTime(), System.currentTimeMillis())) {
            return;
        }
        StatisticsService service = RetrofitClient.create2(StatisticsService.class, "http://stats.example/");
        Call<Object> call = service.getAppCount(appName);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Stores the time the reply arrived, not the time the request was sent.
                StatisticsPrefs.saveDailyFirstUseTime(System.currentTimeMillis());
                log("dailyFirstUse onResponse()" + response);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                log("dailyFirstUse onFailure()");
            }
        });
    }

    /**
     * 每日同一个用户首次登陆
     *
     * @param account 用户账号
     */
    public static void userDailyFirstUse(String appName, final String account) {
        // A blank or whitespace-only account is rejected too, since the account is the key for the
        // stored login time.
        if (account == null || "".equals(account.trim()) || appName == null) {
            return;
        }

        // Each account has its own stored time, so two accounts on one device are each reported
        // once per day.
        UserLoginInfo loginInfo = StatisticsPrefs.loadUserLoginInfo(account);
        if (DateUtils.isSameDay(loginInfo.getLoginTime(), System.currentTimeMillis())) {
            return;
        }

        // Uses a different base URL from the other reports, unless the system property read in
        // RetrofitClient.create2 replaces both.
        StatisticsService service = RetrofitClient.create2(StatisticsService.class, "http://accounts.example/");
        Call<Object> call = service.getLastLoginTime(account, appName);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                StatisticsPrefs.saveUserLoginTime(account, System.currentTimeMillis());
                log("userDailyFirstUse onResponse()" + response);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                log("userDailyFirstUse onFailure()");
            }
        });
    }

}
