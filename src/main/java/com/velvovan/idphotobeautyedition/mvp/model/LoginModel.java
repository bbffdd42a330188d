/*
 * Builds login and registration requests: each method puts field names and values into two
 * parallel arrays, turns them into a JSON string with GeneralUtils.toJson, wraps that as an
 * application/json body and posts it through LoginService together with the app name. Login sends
 * the phone and the password after GeneralUtils.md5, while registration sends name, phone and
 * password as given.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.LoginService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LoginResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：Login模块
 */
public class LoginModel extends BaseModel implements com.velvovan.idphotobeautyedition.contract.LoginModel {
    Gson mGson;
    Application mApplication;

    LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginResp> login(String username, String password) {
        String appname = GeneralUtils.getAppName();
        String pwd = GeneralUtils.md5(password);
        // The key and value arrays are matched by position, so both must keep the same length and
        // order; here User_Phone takes username and User_Pwd takes the md5 result.
        String[] params = new String[]{"User_Phone", "User_Pwd"};
        String[] values = new String[]{username, pwd};
        String json = GeneralUtils.toJson(params, values);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, json);
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
            .login(appname, body);
    }


    @Override
    public Observable<LoginResp> registerAccount(UserInfo userInfo) {
        String appname = GeneralUtils.getAppName();
        String[] params = new String[]{"User_Name", "User_Phone", "User_Pwd"};
        // getUsername fills User_Name and getAccount fills User_Phone, and the password goes out
        // without the md5 step that login applies.
        String[] values = new String[]{userInfo.getUsername(), userInfo.getAccount(), userInfo.getPassword()};
        String json = GeneralUtils.toJson(params, values);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, json);
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
            .register(appname, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
