package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Color;

import java.util.List;

/**
 * Shows a list of colors and the photo whose background they set.
 */
public interface ColorPickerView extends IView {

    void showColors(List<Color> colorList);

    void showPhoto(String path);

    Activity getActivity();

    /** Saving the composed photo failed; the busy view goes away. */
    void onSaveFailed();
}
