package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Order list of one user of the app; confirming receipt needs the order id.
 */
public interface OrderModel2 extends IModel {

    Observable<List<OrderResp>> getOrderList(String appName,String userName);

    Observable<Resp> confirmReceipt(String userName,int orderId);
}
