/*
 * View contract that only adds access to the hosting Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHolderView extends IView {
    Activity getActivity();
}
