package com.velvovan.idphotobeautyedition.mvp.model.api;

import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * Fetches the cloud credentials the beautify call is signed with.
 */
public interface TencentApi {

    /**
     * No parameters; the relative path resolves against the Retrofit base URL, and a non-2xx reply
     * arrives as an error.
     */
    @POST("tencent/credentials")
    Observable<TencentBean> PostTencentData();
}
