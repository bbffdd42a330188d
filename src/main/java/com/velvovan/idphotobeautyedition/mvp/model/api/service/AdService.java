/*
 * Retrofit GET to the relative path switch, returning one app's ad switch for the appname query.
 */
package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SwitchResp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdService {

    /** The ad switch of one app. */
    @GET("switch")
    Observable<SwitchResp> getSwitch(@Query("appname") String appName);
}
