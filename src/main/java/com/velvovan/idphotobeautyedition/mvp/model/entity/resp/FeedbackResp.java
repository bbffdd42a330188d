/*
 * Gson-mapped holder for a single string field, read through a Lombok getter.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import lombok.Getter;

@Getter
public class FeedbackResp {

    private String zt;


}
