/*
 * Holds an account and its last reported login time in epoch milliseconds, filled by
 * StatisticsPrefs.loadUserLoginInfo.
 */
package com.example.statistics_library.entity;

public class UserLoginInfo {
    private String account;
    private long loginTime;

    public void setAccount(String account) {
        this.account = account;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
