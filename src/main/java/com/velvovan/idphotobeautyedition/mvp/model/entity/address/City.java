package com.velvovan.idphotobeautyedition.mvp.model.entity.address;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A city of assets/address.json with its counties.
 */
@Getter
@Setter
public class City extends County {
    /**
     * Counties of this city; its own name comes from County.
     */
    private List<County> counties;
}
