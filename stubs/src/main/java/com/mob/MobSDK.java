package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK's setup (the sign-in service's base): nothing to start here.
 */
public class MobSDK {
    public static void init(Context context) {
    }
}
