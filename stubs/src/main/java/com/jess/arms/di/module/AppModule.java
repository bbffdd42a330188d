package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for MVPArms's AppModule: holds the hook that adjusts the app-wide Gson.
 */
public class AppModule {
    /** Adjusts the app-wide Gson before it is built. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
