package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * Stand-in for MVPArms's ConfigModule: an app class named in the manifest meta-data with the value "ConfigModule" that supplies the framework's settings.
 */
public interface ConfigModule {
    /** Applies the global options (base URL, handlers, client configurations). */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /** Adds the app lifecycle delegates. */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /** Adds activity lifecycle callbacks. */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Adds fragment lifecycle callbacks, registered on every FragmentActivity. */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
