package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for MVPArms's AppModule, kept under the app's name for it.
 */
public class a {
    /** GsonConfiguration: adjusts the app-wide Gson before it is built. */
    public interface a_2 {
        void a(Context context, GsonBuilder builder);
    }
}
