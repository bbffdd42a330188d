package com.velvovan.idphotobeautyedition.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;

/**
 * Shows the user's icon, nickname and the cache size.
 */
public interface AccountSecurityView extends IView {

    void showUserInfo(String iconUrl, String nickname, String cacheSize);

    Context getContext();
}
