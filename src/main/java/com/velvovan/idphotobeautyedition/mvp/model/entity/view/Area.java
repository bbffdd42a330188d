package com.velvovan.idphotobeautyedition.mvp.model.entity.view;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A crop rectangle in photo pixels: its size and its top-left corner.
 */
@Getter
@AllArgsConstructor
public class Area {
    private float width;
    private float height;
    /**
     * x + width gives the right edge and y + height the bottom edge.
     */
    private float x;
    private float y;
}
