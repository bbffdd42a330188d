package com.velvovan.ad.splash;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's splash ad: there is no ad service, so showing one always reports an
 * error and the app goes on.
 */
public class SplashAd {
    public interface SplashAdListener {
        void onError();

        void onAdClose();

        void onAdShow();

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onVideoComplete();
    }

    public SplashAd(Activity activity) {
    }

    public void show(SplashAdListener listener) {
        listener.onError();
    }
}
