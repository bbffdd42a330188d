package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Export screen: the photo and its price, the pay channels on offer, and an overlay shown while a
 * payment is under way.
 */
public interface AccountView extends IView {

    void showPhotoAndPrice(String path, String price);

    void showPayChannels(int aliPayState);

    void showProgress();

    void showLoading();

    void showPaying(boolean paying);

    Activity getActivity();
}
