package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Shows the beautified image; the float sizes and scale describe how it is laid out.
 */
public interface BeautyResultView extends IView {

    void showResult(String imagePath,float mDfw,float mDfh,float scale, boolean isFuWenlightcolorBg);

    Activity getActivity();

    void showImage(String imagePath);
}
