/*
 * Turns payment and price calls into Retrofit observables. The two parameter requests wrap a
 * caller-supplied JSON string as an application/json body and post it through PayService, while
 * the payment-state and standard-price requests take no input and go through PayService and
 * PriceService. Each call looks the service up again from the repository manager, so nothing is
 * kept on this object, and the Gson and Application fields are only cleared in onDestroy.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.PayStatusModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.PayService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.PriceService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExportPhotoModel extends BaseModel implements PayStatusModel {
    Gson mGson;
    Application mApplication;

    ExportPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AliPayParamResp> getAliPayParam(String params) {
        // The params string is sent as-is, with no validation or serialization, so callers must
        // pass JSON that is already formed; getWeChatParam repeats the same wrapping.
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params);

        return mRepositoryManager.obtainRetrofitService(PayService.class)
            .getAliPayParam(body);
    }

    @Override
    public Observable<AliPayStateResp> getAliPayState() {
        return mRepositoryManager.obtainRetrofitService(PayService.class)
            .getAliPayState();
    }

    @Override
    public Observable<PriceResp> getStandardPrice() {
        return mRepositoryManager.obtainRetrofitService(PriceService.class)
            .getStandardPrice();
    }

    @Override
    public Observable<WeChatParamResp> getWeChatParam(String params) {
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params);

        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeChatParam(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
