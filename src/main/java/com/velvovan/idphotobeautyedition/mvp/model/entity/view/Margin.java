package com.velvovan.idphotobeautyedition.mvp.model.entity.view;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Where a photo is shown inside a view, in view pixels: right and bottom are absolute edges, not
 * distances from the view's far sides.
 */
@Getter
@AllArgsConstructor
public class Margin {
    private float left;
    private float top;
    /**
     * right minus left is the shown photo's width; bottom minus top is its height.
     */
    private float right;
    private float bottom;
}
