package com.velvovan.idphotobeautyedition.mvp.model.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A background choice: the swatch drawable shown in the list and the drawable used as the photo's
 * background.
 */
@Getter
@AllArgsConstructor
public class Color {
    /**
     * Drawable resource id of the swatch.
     */
    private int icon;
    /**
     * Drawable resource id set as the photo's background, not an ARGB value.
     */
    private int color;
}
