package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;

import java.util.List;

/**
 * Photo editor screen: shows fragments, bitmap, size, point array, beauty level and filter index;
 * dismissLoading ends the wait.
 */
public interface PhotoEditView extends IView {

    void setFragments(List<Fragment> fragments);

    void showBitmap(Bitmap bitmap);

    void showSize(Size size);

    void showPoints(float[] points);

    void showBeautyLevel(int level);

    void showFilterIndex(int index);

    void dismissLoading();

    Activity getActivity();

    /** Asks whether to leave the editor without saving. */
    void showExitDialog();
}
