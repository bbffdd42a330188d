package com.velvovan.idphotobeautyedition.app;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so the app can be left from any screen.
 */
public class AppManager {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    static void add(Activity activity) {
        ACTIVITIES.add(activity);
    }

    static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** Finishes every open activity and ends the process. */
    public static void exitApp() {
        // The loop runs over a copy, so removals through onActivityDestroyed cannot change the
        // list mid-loop.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        // The process ends right after the finish calls, so activities may never reach onDestroy.
        Process.killProcess(Process.myPid());
    }
}
