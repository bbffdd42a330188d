package com.jess.arms.base.e;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms's AppLifecycles: the application's start and end, handed to the app's
 * delegates.
 */
public interface e_2 {
    void attachBaseContext(@NonNull Context base);

    /** onCreate */
    void a(@NonNull Application application);

    /** onTerminate */
    void b(@NonNull Application application);
}
