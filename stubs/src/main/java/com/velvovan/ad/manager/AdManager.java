package com.velvovan.ad.manager;

import android.app.Application;

/**
 * Stand-in for the ad SDK's setup: there is no ad service here.
 */
public class AdManager {
    public static void init(Application application) {
    }
}
