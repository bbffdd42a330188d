package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/**
 * Stand-in for MVPArms's ArmsUtils.
 */
public class ArmsUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows the message to the user (as a toast), from any thread. */
    public static void snackbarText(String message) {
        // MVPArms shows a Snackbar on the current activity instead.
        MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
