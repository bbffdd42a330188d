package com.velvovan.idphotobeautyedition.app.util;

import android.app.Application;

/**
 * Holds the application for helpers that have no Context of their own.
 */
public class AppUtils {
    private static Application application;

    /**
     * Each later call replaces the stored application.
     */
    public static void init(Application app) {
        application = app;
    }
}
