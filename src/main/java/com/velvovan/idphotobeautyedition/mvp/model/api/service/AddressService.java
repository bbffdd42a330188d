package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Delivery addresses of one user. Every body is the JSON built by GeneralUtils.toJson.
 */
public interface AddressService {

    /** Body {"app_name","user_name"}; replies a bare JSON array. */
    @POST("address/list")
    Observable<List<AddressResp>> getAddressList(@Body RequestBody body);

    /** Body {"user_name","id"}; an unknown id falls back to the user's default address. */
    @POST("address/get")
    Observable<AddressResp> getAddress(@Body RequestBody body);

    /** Body {"app_name","user_name","consignee","phone","address_city","address"}. */
    @POST("address/add")
    Observable<Resp> addAddress(@Body RequestBody body);

    /** Body as addAddress plus "id". */
    @POST("address/edit")
    Observable<Resp> editAddress(@Body RequestBody body);

    /** Body {"user_name","id"}. */
    @POST("address/delete")
    Observable<Resp> delAddress(@Body RequestBody body);
}
