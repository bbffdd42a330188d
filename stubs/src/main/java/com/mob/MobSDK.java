package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK's setup (the sign-in service's base): nothing to start here.
 */
public class MobSDK {
    public static void init(Context context) {
    }

    /** Records the user's privacy consent; the stand-in has nothing to send it to. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
