package com.jess.arms.http.log;

/**
 * Stand-in for MVPArms's request logger; only the "no logging" level is used, so nothing is logged.
 */
public class RequestInterceptor {
    public enum Level {
        NONE
    }
}
