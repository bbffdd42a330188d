package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BeautyResp;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Tencent Cloud style BeautifyPic call: the X-TC-* common headers and the signed Authorization go
 * in the header map, the JSON payload (Image, Smoothing, FaceLifting, Whitening, EyeEnlarging,
 * RspImgType) in the body. The path is relative, so it goes to the configured base URL.
 */
public interface BeautifyService {

    /**
     * Retrofit rejects a null header map or any null key or value; a non-2xx reply arrives as an
     * error, not a BeautyResp.
     */
    @POST("tc/fmu")
    Observable<BeautyResp> beautify(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}
