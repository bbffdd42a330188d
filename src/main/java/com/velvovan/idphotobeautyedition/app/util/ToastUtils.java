/*
 * Shows short toasts on the main thread, whichever thread calls show. init must receive the
 * Application before show is called.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void show(String message) {
        // Posting moves the toast onto the main looper, so callers on worker threads need no
        // handler of their own.
        MAIN.post(() -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show());
    }
}
