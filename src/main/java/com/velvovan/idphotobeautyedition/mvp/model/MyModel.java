/*
 * Sends account log-off requests. logoff() places the phone number and the app name in a JSON body
 * and passes it to the repository manager's LoginService, then returns that service's Observable
 * without subscribing to it. onDestroy() runs the base cleanup and then drops the injected Gson
 * and Application.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.LogoffModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.LoginService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LogoffResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyModel extends BaseModel implements LogoffModel {
    Gson mGson;
    Application mApplication;

    MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LogoffResp> logoff(String phone) {
        String appName = GeneralUtils.getAppName();
        // Keys and values go in as two arrays in matching order, so User_Phone pairs with phone
        // and APP_Name pairs with the app name; a null phone is passed on unchecked.
        String json = GeneralUtils.toJson(new String[]{"User_Phone", "APP_Name"},
                new String[]{phone, appName});
        // The body carries the application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).logoff(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
