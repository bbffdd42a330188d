package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.base.e.e_2;

import java.util.List;

/**
 * Stand-in for MVPArms's ConfigModule (kept under the name the app implements): an app class named
 * in the manifest meta-data with the value "ConfigModule" that supplies the framework's settings.
 */
public interface g {
    /** Applies the global options (base URL, handlers, client configurations). */
    void a(Context context, n.b_2 builder);

    /** Adds the app lifecycle delegates. */
    void b(Context context, List<e_2> lifecycles);

    /** Adds activity lifecycle callbacks. */
    void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Adds fragment lifecycle callbacks, registered on every FragmentActivity. */
    void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
