package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Upload result. An int code plus the order_no returned by the server.
 */
@Getter
public class UploadResp {

    private int code;
    private String message;
    /**
     * The JSON key is order_no, mapped to camelCase orderNo.
     */
    @SerializedName("order_no")
    private String orderNo;
    /**
     * The stored name of the first uploaded photo; the print payment sends it back as "file".
     */
    private String file;

    @Override
    public String toString() {
        return "UploadResp{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", file='" + file + '\'' +
                '}';
    }
}
