/*
 * Holds the application context for the library's static helpers; init must run before getContext,
 * which throws otherwise.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;

public class ContextHolder {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (appContext == null) throw new NullPointerException("请先调用init()方法");
        return appContext;
    }
}
