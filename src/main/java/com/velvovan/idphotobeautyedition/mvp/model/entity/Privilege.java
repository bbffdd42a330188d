package com.velvovan.idphotobeautyedition.mvp.model.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One member privilege: its icon and two lines of title.
 */
@Getter
@AllArgsConstructor
public class Privilege {
    /**
     * Drawable resource id of the icon; title1 and title2 show as separate lines.
     */
    private int resId;
    private String title1;
    private String title2;
}
