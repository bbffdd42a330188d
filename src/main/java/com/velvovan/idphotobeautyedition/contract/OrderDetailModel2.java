package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import io.reactivex.Observable;

/**
 * Fetches a single order by its numeric id, authenticated by token.
 */
public interface OrderDetailModel2 extends IModel {

    Observable<OrderResp> getOrderDetail(String token,int id);
}
