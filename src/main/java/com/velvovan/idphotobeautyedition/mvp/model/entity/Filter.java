package com.velvovan.idphotobeautyedition.mvp.model.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A named photo filter: a 4x5 colour matrix (20 floats) for ColorMatrixColorFilter.
 */
@Getter
@AllArgsConstructor
public class Filter {
    private String name;
    /**
     * Must hold 20 floats in row order, or no ColorMatrix can be built from it.
     */
    private float[] colorFilter;
}
