/*
 * Static wrapper around the private "total" SharedPreferences file for app-wide values: first use,
 * a countdown, a default address position and an ad switch. init must run before any getter or
 * setter, since prefs stays null until then. Setters write asynchronously through apply.
 */
package com.velvovan.idphotobeautyedition.app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class TotalPreferences {
    private static SharedPreferences prefs;

    public static void init(Application app) {
        prefs = app.getSharedPreferences("total", Context.MODE_PRIVATE);
    }

    public static void setFirstUse(boolean isFirstUse) {
        prefs.edit().putBoolean("first_use", isFirstUse).apply();
    }

    public static boolean isFirstUse() {
        // Returns true until false is stored, so a missing key counts as first use.
        return prefs.getBoolean("first_use", true);
    }

    public static void setCountdown(int countdown) {
        prefs.edit().putInt("countdown", countdown).apply();
    }

    public static int getCountdown() {
        return prefs.getInt("countdown", 5);
    }

    public static int getDefaultAddress() {
        // -1 is returned when no position has been stored.
        return prefs.getInt("default_address", -1);
    }

    public static boolean isAdSwitchOn() {
        return prefs.getBoolean("ad_switch", false);
    }

    public static void setDefaultAddress(int position) {
        prefs.edit().putInt("default_address", position).apply();
    }

    public static void setAdSwitch(boolean isAdSwitchOn) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("ad_switch", isAdSwitchOn);
        edit.apply();
    }
}
