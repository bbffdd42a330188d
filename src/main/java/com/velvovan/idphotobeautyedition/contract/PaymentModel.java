/*
 * Declares the same four payment calls as PayStatusModel without extending it, plus three more
 * lookups keyed by user name or id.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FreightResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;

/**
 * Payment calls: WeChat and Alipay parameters by order number, Alipay state, address, standard
 * price, the freight table and type detail.
 */
public interface PaymentModel extends IModel {

    /**
     * Each pay channel gets its own parameter call for the same order number.
     */
    Observable<WeChatParamResp> getWeChatParam(String orderNo);

    Observable<AliPayParamResp> getAliPayParam(String orderNo);

    Observable<AliPayStateResp> getAliPayState();

    /**
     * Fetches one address of the user by its numeric id.
     */
    Observable<AddressResp> getAddress(String userName,int id);

    Observable<PriceResp> getStandardPrice();

    /**
     * Keyed by user name alone and returns the full freight table.
     */
    Observable<FreightResp> getFreightAll(String userName);

    /**
     * Same signature as TypeDetailModel2.getTypeDetail.
     */
    Observable<TypeDetailResp> getTypeDetail(int typeId);
}
