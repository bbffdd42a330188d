/*
 * Wraps network calls for type details, freight and price lookups, an address lookup, an image
 * upload, and payment parameters and status. Each method gets a Retrofit service from the
 * repository manager and returns its Observable without subscribing, so the request is only made
 * when the caller subscribes. The methods share no state except the repository manager. onDestroy
 * clears the injected Gson and Application.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.PaymentModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.AddressService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.PayService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.PriceService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.TypeService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.UploadService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FreightResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.UploadResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrintPhotoModel extends BaseModel implements PaymentModel {
    Gson mGson;
    Application mApplication;

    /**
     * Package-private, so instances come from PrintPhotoModel_Factory in this package.
     */
    PrintPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TypeDetailResp> getTypeDetail(int id) {
        // This is the same call TypeDetailModel.getTypeDetail makes. The id reaches the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(TypeService.class).getTypeDetail(id);
    }

    /**
     * userName is not used; freight is fetched for all addresses in one request.
     */
    @Override
    public Observable<FreightResp> getFreightAll(String userName) {
        return mRepositoryManager.obtainRetrofitService(PriceService.class).getFreightAll();
    }

    @Override
    public Observable<PriceResp> getStandardPrice() {
        return mRepositoryManager.obtainRetrofitService(PriceService.class).getStandardPrice();
    }

    /**
     * Sends {"user_name": userName, "id": id}. The id number goes out as a string, not as a
     * number.
     */
    @Override
    public Observable<AddressResp> getAddress(String userName, int id) {
        String payload = GeneralUtils.toJson(new String[]{"user_name", "id"}, new String[]{userName, String.valueOf(id)});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), payload);
        return mRepositoryManager.obtainRetrofitService(AddressService.class).getAddress(requestBody);
    }

    /**
     * The caller must pass a non-null path, or toLowerCase throws. Only the ending is compared in
     * lower case; the file keeps its path as given.
     */
    public Observable<UploadResp> uploadImages(String params, String img) {
        // Holds a single part. The key "file0" is fixed, so putting a second file under the same
        // key would replace this entry.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // new File does not check that the path exists. A missing file only fails later, when
        // OkHttp writes the body while the request runs.
        File file = new File(img);
        // Any path that does not end in .png, in any letter case, is sent as image/jpg. For
        // example, "A.PNG" counts as png, while "photo.jpeg" or a name with no extension goes to
        // the else branch.
        if (img.toLowerCase().endsWith(".png")) {
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            // The map key carries the filename into the part's header. "file0" with "a.png"
            // becomes file0"; filename="a.png.
            bodyMap.put("file0\"; filename=\"" + file.getName(), body);
            Log.d("TAG", "uploadImages: " + file.getName());
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            bodyMap.put("file0\"; filename=\"" + file.getName(), body);
            Log.d("TAG", "uploadImages: " + file.getName());
        }
        // params goes to the service untouched, next to the part map.
        return mRepositoryManager.obtainRetrofitService(UploadService.class).uploadImages(params, bodyMap);
    }

    @Override
    public Observable<WeChatParamResp> getWeChatParam(String param) {
        // param must already be a JSON string. It is sent verbatim as the body and is not
        // serialized here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(PayService.class).getWeChatParam(requestBody);
    }

    @Override
    public Observable<AliPayParamResp> getAliPayParam(String param) {
        // As in getWeChatParam, the given string is the whole request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAliPayParam(requestBody);
    }

    @Override
    public Observable<AliPayStateResp> getAliPayState() {
        return mRepositoryManager.obtainRetrofitService(PayService.class).getAliPayState();
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first. Afterwards both injected fields are null, which the network
        // methods above do not notice because none of them reads those fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
