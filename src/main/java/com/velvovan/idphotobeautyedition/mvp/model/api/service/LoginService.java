package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LoginResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LogoffResp;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account calls. The app name is not ASCII, so it travels as a query value (OkHttp rejects it in a
 * header). Bodies are the JSON built by GeneralUtils.toJson.
 */
public interface LoginService {

    /** Body {"User_Phone","User_Pwd" (MD5, upper-case hex)}. */
    @POST("user/login")
    Observable<LoginResp> login(@Query("appname") String appName, @Body RequestBody body);

    /** Body {"User_Name","User_Phone","User_Pwd" (as entered)}. */
    @POST("user/register")
    Observable<LoginResp> register(@Query("appname") String appName, @Body RequestBody body);

    /** Body {"User_Phone","APP_Name"}. */
    @POST("user/logoff")
    Observable<LogoffResp> logoff(@Body RequestBody body);
}
