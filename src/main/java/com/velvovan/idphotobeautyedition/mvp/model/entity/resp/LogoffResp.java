/*
 * Gson target for a reply whose Message key is bound to msg while resultState uses its own name;
 * both are read-only strings.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

public class LogoffResp {

    @SerializedName("Message")
    private String msg;
    private String resultState;

    public String getMsg() {
        return msg;
    }

    public String getResultState() {
        return resultState;
    }

    @Override
    public String toString() {
        return "LogoffResp{" +
                "resultState='" + resultState + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
