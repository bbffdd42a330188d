package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.OrderModel2;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.OrderService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model for the order list and for confirming receipt of an order.
 */
public class OrderModel extends BaseModel implements OrderModel2 {
    Gson mGson;
    Application mApplication;

    OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The JSON keys are app_name and user_name, filled from appName and userName; for example
     * appName "a" and userName "u" give {"app_name":"a","user_name":"u"}.
     */
    @Override
    public Observable<List<OrderResp>> getOrderList(String appName, String userName) {
        String json = GeneralUtils.toJson(new String[]{"app_name", "user_name"},
                new String[]{appName, userName});
        // Sent as an application/json request body with no charset in the media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderList(body);
    }

    /**
     * Passes userName and orderId to the service as given, not wrapped in a JSON body.
     */
    @Override
    public Observable<Resp> confirmReceipt(String userName, int orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmReceipt(userName, orderId);
    }

    /**
     * Releases the injected references when the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
