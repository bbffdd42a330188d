package com.jess.arms.c;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/**
 * Stand-in for MVPArms's ArmsUtils, kept under the app's name for it.
 */
public class a {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** snackbarText: shows the message to the user (as a toast), from any thread. */
    public static void a(String message) {
        MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
