/*
 * View contract exposing just the Activity it runs in.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {

    Activity getActivity();
}
