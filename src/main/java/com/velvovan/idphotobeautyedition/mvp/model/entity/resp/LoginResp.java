/*
 * Gson target for two string flags from the JSON keys CreateState and isExist; both stay strings,
 * so callers compare text, not booleans.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

public class LoginResp {

    @SerializedName("CreateState")
    private String createState;
    @SerializedName("isExist")
    private String isExist;

    public String getCreateState() {
        return createState;
    }

    public String getIsExist() {
        return isExist;
    }

    @Override
    public String toString() {
        return "LoginResp{" +
                "createState='" + createState + '\'' +
                ", isExist='" + isExist + '\'' +
                '}';
    }
}
