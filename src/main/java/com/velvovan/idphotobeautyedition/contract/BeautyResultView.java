package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Shows the photo to crop with a frame of the given ratio, fitted into the view's width and
 * height; freeRatio lets the frame change its ratio.
 */
public interface BeautyResultView extends IView {

    void showResult(String imagePath,float ratio,float viewWidth,float viewHeight, boolean freeRatio);

    Activity getActivity();

    void showImage(String imagePath);
}
