package com.velvovan.idphotobeautyedition.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Cloud credentials for signing the beautify call (TC3-HMAC-SHA256). The app keeps them as JSON in
 * its cache; ExpiredTime is in unix seconds.
 */
@Getter
public class TencentBean {

    @SerializedName("SecretId")
    private String secretId;
    @SerializedName("SecretKey")
    private String secretKey;
    @SerializedName("Region")
    private String region;
    /**
     * Compare against the current time in seconds, not milliseconds.
     */
    @SerializedName("ExpiredTime")
    private long expiredTime;

    /**
     * Leaves secretKey out, so logging the bean never prints the signing key.
     */
    @Override
    public String toString() {
        return "TencentBean{" +
                "secretId='" + secretId + '\'' +
                ", region='" + region + '\'' +
                ", expiredTime=" + expiredTime +
                '}';
    }
}
