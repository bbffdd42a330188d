/*
 * Fetches and deletes addresses by posting small JSON bodies to AddressService. getAddressList
 * sends app_name and user_name and expects a list of AddressResp back. delAddress sends user_name
 * and the id. Each body is built with GeneralUtils.toJson, and the service Observable is returned
 * without subscribing.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.AddressModel2;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.AddressService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressModel extends BaseModel implements AddressModel2 {
    /**
     * Filled by AddressModel_MembersInjector after construction and cleared in onDestroy; the
     * request methods do not use them.
     */
    Application mApplication;
    Gson mGson;

    AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AddressResp>> getAddressList(String appName, String userName) {
        String json = GeneralUtils.toJson(new String[]{"app_name", "user_name"}, new String[]{appName, userName});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(AddressService.class).getAddressList(requestBody);
    }

    @Override
    public Observable<Resp> delAddress(String userName, int id) {
        // Deletion sends no app_name, only the user and id. The id is stringified, e.g. 7 becomes
        // "7".
        String json = GeneralUtils.toJson(new String[]{"user_name", "id"}, new String[]{userName, id + ""});
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(AddressService.class).delAddress(requestBody);
    }

    /**
     * Drops the injected references after the base class finishes its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
