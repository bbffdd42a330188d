package com.velvovan.idphotobeautyedition.mvp.model.entity.address;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A province of assets/address.json with its cities.
 */
@Getter
@Setter
public class Province extends County {
    /**
     * Cities of this province; areaName is inherited, so the picker can bind it as a County.
     */
    private List<City> cities;
}
