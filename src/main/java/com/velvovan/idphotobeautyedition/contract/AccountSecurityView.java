package com.velvovan.idphotobeautyedition.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;

/**
 * Shows the result of a bind by type, response and message.
 */
public interface AccountSecurityView extends IView {

    void showBindResult(String type, String resp, String msg);

    Context getContext();
}
