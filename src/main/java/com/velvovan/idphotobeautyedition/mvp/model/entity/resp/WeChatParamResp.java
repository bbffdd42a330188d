/*
 * Gson reads the reply's "prepayid" and "order_no" keys into the camelCase fields, Lombok adds the
 * getters, and toString prints all four fields.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * WeChat pay parameters for one order. code 1 means the order was recorded.
 */
@Getter
public class WeChatParamResp {

    private int code;
    private String msg;
    @SerializedName("prepayid")
    private String prepayId;
    @SerializedName("order_no")
    private String orderNo;

    @Override
    public String toString() {
        return "WeChatParamResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
