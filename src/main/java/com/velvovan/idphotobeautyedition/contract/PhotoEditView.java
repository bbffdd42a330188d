package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;

import java.util.List;

/**
 * Photo editor screen: shows fragments, bitmap, size, a colour filter and a background drawable;
 * adds a clothing drawable or clears all clothing.
 */
public interface PhotoEditView extends IView {

    void setFragments(List<Fragment> fragments);

    void showBitmap(Bitmap bitmap);

    void showSize(Size size);

    void showColorFilter(float[] colorMatrix);

    void showBackground(int bgResId);

    void addClothing(int clothingResId);

    void clearClothing();

    Activity getActivity();

    /** Asks whether to leave the editor without saving. */
    void showExitDialog();
}
