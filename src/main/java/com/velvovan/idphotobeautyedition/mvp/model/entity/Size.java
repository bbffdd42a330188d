package com.velvovan.idphotobeautyedition.mvp.model.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A width and height in pixels (a photo, a view, or a box fitted into one).
 */
@Getter
@AllArgsConstructor
public class Size {
    /**
     * Floats keep fractions of a fitted box; casting to int for layout params truncates them.
     */
    private float width;
    private float height;
}
