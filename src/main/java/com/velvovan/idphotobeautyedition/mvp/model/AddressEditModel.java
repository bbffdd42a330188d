/*
 * Adds and edits addresses through the AddressService Retrofit interface, which it gets from the
 * repository manager. Each method pairs a fixed key array with its argument values by position and
 * serializes them with GeneralUtils.toJson. It wraps that JSON as an application/json RequestBody
 * and returns the service's Observable without subscribing to it.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.AddressEditModel2;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.AddressService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressEditModel extends BaseModel implements AddressEditModel2 {
    /**
     * Set after construction by AddressEditModel_MembersInjector and cleared in onDestroy; the
     * request methods here do not read them.
     */
    Application mApplication;
    Gson mGson;

    AddressEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> addAddress(String appName, String userName, String consignee, String phone, String addressCity, String address) {
        // Keys and values are matched by index, so both arrays must keep the same length and order
        // when a field is added.
        String[] keys = new String[]{"app_name", "user_name", "consignee", "phone", "address_city", "address"};
        String[] values = new String[]{appName, userName, consignee, phone, addressCity, address};
        String json = GeneralUtils.toJson(keys, values);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(AddressService.class).addAddress(requestBody);
    }

    @Override
    public Observable<Resp> editAddress(String appName, String userName, int id, String consignee, String phone, String addressCity, String address) {
        String[] keys = new String[]{"app_name", "user_name", "id", "consignee", "phone", "address_city", "address"};
        // The int id is turned into its decimal string, e.g. 42 becomes "42", because toJson takes
        // only strings.
        String[] values = new String[]{appName, userName, id + "", consignee, phone, addressCity, address};
        String json = GeneralUtils.toJson(keys, values);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(AddressService.class).editAddress(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the injected references so the destroyed model no
        // longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }
}
