/*
 * Declares two Retrofit GET calls that each return an RxJava Observable: one for the standard
 * price reply and one for the freight table.
 */
package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FreightResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface PriceService {

    @GET("price")
    Observable<PriceResp> getStandardPrice();

    /** Freight per province (short province names). */
    @GET("freight")
    Observable<FreightResp> getFreightAll();
}
