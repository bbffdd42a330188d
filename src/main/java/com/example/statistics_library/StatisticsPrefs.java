/*
 * Persists the markers that Statistics checks before reporting, in two named preference stores
 * accessed through PrefsHelper. "spStatistics" holds the app-wide first-run flag and the daily-use
 * time. "spUserLoginInfo" maps each account to its last reported login time. Each method opens a
 * new PrefsHelper for its store.
 */
package com.example.statistics_library;

import com.example.statistics_library.entity.UserLoginInfo;
import com.velvovan.kuiba_utils_library.PrefsHelper;

public class StatisticsPrefs {

    static void saveUserLoginTime(String account, long time) {
        new PrefsHelper("spUserLoginInfo").putLong(account, time);
    }


    public static boolean isFirstRunApp() {
        return new PrefsHelper("spStatistics").getBoolean("firstRunApp", true);
    }

    static void markFirstRunApp() {
        new PrefsHelper("spStatistics").putBoolean("firstRunApp", false);
    }

    /**
     * An account that was never saved still gets an object, with login time 0.
     */
    static UserLoginInfo loadUserLoginInfo(String account) {
        UserLoginInfo info = new UserLoginInfo();
        long loginTime = new PrefsHelper("spUserLoginInfo").getLong(account, 0L);
        info.setAccount(account);
        info.setLoginTime(loginTime);
        return info;
    }

    static long getDailyFirstUseTime() {
        return new PrefsHelper("spStatistics").getLong("dailyFirstUseTime", 0L);
    }

    public static void saveDailyFirstUseTime(long time) {
        new PrefsHelper("spStatistics").putLong("dailyFirstUseTime", time);
    }

}
