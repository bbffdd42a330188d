/*
 * Builds and sends a face-beautify request. beautify packs a Base64 image and four strength levels
 * into a JSON body and signs that body. It then attaches action, region, timestamp, version and
 * signature headers and hands headers and body to the Retrofit service from the repository
 * manager. PostTencentData passes straight through to another service, and onDestroy drops the
 * injected references.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.RequestSigner;
import com.velvovan.idphotobeautyedition.contract.BeautifyModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.TencentApi;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.BeautifyService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BeautyResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PhotoEditModel extends BaseModel implements BeautifyModel {
    Gson mGson;
    Application mApplication;

    PhotoEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BeautyResp> beautify(String base64, int smoothing, int faceLifting, int whitening, int eyeEnlarging) {
        // The keys are the remote field names and are case-sensitive. RspImgType asks for the
        // result image in Base64.
        Map<String, Object> params = new HashMap<>();
        params.put("Image", base64);
        params.put("Smoothing", smoothing);
        params.put("FaceLifting", faceLifting);
        params.put("Whitening", whitening);
        params.put("EyeEnlarging", eyeEnlarging);
        params.put("RspImgType", "base64");
        Gson gson = new Gson();
        String payload = gson.toJson(params);
        // The body is built from the same string that is signed next. Changing payload after this
        // point would break the match with the signature.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), payload);
        //计算签名signature
        String signature = null;
        try {
            signature = RequestSigner.sign(payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If signing throws or yields null, the method returns null instead of an Observable, so a
        // caller must check before subscribing.
        if (signature == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        //common params
        map.put("X-TC-Action", "BeautifyPic");
        map.put("X-TC-Region", "ap-guangzhou");
        // Seconds since the epoch. For example, 12,345 ms becomes "12" through integer division.
        map.put("X-TC-Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("X-TC-Version", "2019-12-13");
        //signature
        map.put("Authorization", signature);
        //请求人像美颜接口
        return mRepositoryManager.obtainRetrofitService(BeautifyService.class).beautify(map, requestBody);
    }

    @Override
    public Observable<TencentBean> PostTencentData() {
        return mRepositoryManager.obtainRetrofitService(TencentApi.class).PostTencentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
