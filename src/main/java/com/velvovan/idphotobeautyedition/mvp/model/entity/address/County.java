package com.velvovan.idphotobeautyedition.mvp.model.entity.address;

import lombok.Getter;
import lombok.Setter;

/**
 * A district or county of assets/address.json; the type the city picker binds, so provinces and
 * cities extend it.
 */
@Getter
@Setter
public class County {
    /**
     * Display name the picker shows at every level.
     */
    private String areaName;
}
