/*
 * Reads and writes boolean and long values in one private SharedPreferences file named at
 * construction, which needs ContextHolder.init to have run first. Put methods share one editor
 * made on first use and call apply, so they return before the value reaches disk. A null key is
 * ignored: puts return false and gets return the default.
 */
package com.velvovan.kuiba_utils_library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/*
 *@描述: sp操作助手类
 */
public class PrefsHelper {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public PrefsHelper(String prefsName) {
        prefs = ContextHolder.getContext()
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getEditor() {return prefs.edit();}

    public boolean putBoolean(String key, boolean value) {
        if (key == null) {
            return false;
        }
        // The editor is created on the first put and then reused by later puts of either type.
        if (editor == null) editor = getEditor();
        editor.putBoolean(key, value).apply();
        return true;
    }

    public boolean getBoolean(String key, boolean Default) {
        if (key == null) {
            return Default;
        }
        return prefs.getBoolean(key, Default);

    }

    public long getLong(String key, long Default) {
        if (key == null) {
            return Default;
        }
        return prefs.getLong(key, Default);
    }

    public boolean putLong(String key, long value) {
        if (key == null) {
            return false;
        }
        if (editor == null) editor = getEditor();
        editor.putLong(key, value).apply();
        return true;
    }
}
