package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Payment parameters. The body is the export or print order JSON; the server records the order and
 * replies what the pay SDK needs.
 */
public interface PayService {

    /**
     * A reply code of 1 means the order was recorded; prepayId is what the WeChat SDK takes.
     */
    @POST("pay/wechat")
    Observable<WeChatParamResp> getWeChatParam(@Body RequestBody body);

    /**
     * Same body as getWeChatParam; the reply's body is the order string for the Alipay SDK.
     */
    @POST("pay/alipay")
    Observable<AliPayParamResp> getAliPayParam(@Body RequestBody body);

    /** Which pay channels are open. */
    @GET("pay/channels")
    Observable<AliPayStateResp> getAliPayState();
}
