package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import io.reactivex.Observable;

/**
 * Fetches a single order of one user by its numeric id.
 */
public interface OrderDetailModel2 extends IModel {

    Observable<OrderResp> getOrderDetail(String userName,int orderId);
}
