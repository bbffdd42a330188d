package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Account screen with a countdown and a button that can be turned on or off.
 */
public interface AccountView extends IView {

    void showAccountInfo(String phoneNumber, String name);

    void showCountdown(int countdownTime);

    void showProgress();

    void showLoading();

    void setButtonEnabled(boolean enabled);

    Activity getActivity();
}
