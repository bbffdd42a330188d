package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Order list is filtered by a status string; confirming receipt needs the order id.
 */
public interface OrderModel2 extends IModel {

    Observable<List<OrderResp>> getOrderList(String token,String status);

    Observable<Resp> confirmReceipt(String token,int id);
}
