/*
 * Fetches the detail of a single order. getOrderDetail() obtains OrderService from the repository
 * manager and returns that service's Observable for the given user name and order id. onDestroy()
 * runs the base cleanup and then clears the injected Gson and Application.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.OrderDetailModel2;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.OrderService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import io.reactivex.Observable;

public class OrderDetailModel extends BaseModel implements OrderDetailModel2 {
    Gson mGson;
    Application mApplication;

    OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes userName and orderId straight through with no checks; an empty or null userName goes to
     * the service as it is.
     */
    @Override
    public Observable<OrderResp> getOrderDetail(String userName, int orderId) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrderDetail(userName, orderId);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two fields are cleared; after this method, any code in
        // the model that reads mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
