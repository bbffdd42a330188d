package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Alipay parameters for one order. code 1 means the order was recorded; body is the order string
 * handed to the Alipay SDK.
 */
@Getter
public class AliPayParamResp {

    /**
     * Check for 1 before using body; for any other code, msg holds the reason.
     */
    private int code;
    private String msg;
    private String body;
    @SerializedName("order_no")
    private String orderNo;

    @Override
    public String toString() {
        return "AliPayParamResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", body='" + body + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
