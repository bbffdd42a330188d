package com.velvovan.idphotobeautyedition.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvovan.kuiba_utils_library.ContextHolder;

/**
 * Keeps the beautify service's credentials (the TencentBean JSON) between starts.
 */
public class CacheStore {
    private static final String KEY = "tencent";

    private static SharedPreferences prefs() {
        // Every call looks up the same private file "cache_store"; Android caches the instance.
        return ContextHolder.getContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static void save(String json) {
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        prefs().edit().putString(KEY, json).apply();
    }

    /** The saved JSON, or null when nothing is saved. */
    public static String get() {
        return prefs().getString(KEY, null);
    }

    public static boolean hasCache() {
        // save(null) removes the key, because putString with null acts as remove, so this then
        // returns false.
        return prefs().contains(KEY);
    }
}
