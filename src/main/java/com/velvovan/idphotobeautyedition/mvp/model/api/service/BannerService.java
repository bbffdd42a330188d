package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null group omits the "appname" parameter; a non-2xx reply arrives as an error, not an empty
 * list.
 */
public interface BannerService {

    /** Banners of one group (the app passes a group name); replies a bare JSON array. */
    @GET("banners")
    Observable<List<BannerResp>> getBannerList(@Query("appname") String group);
}
