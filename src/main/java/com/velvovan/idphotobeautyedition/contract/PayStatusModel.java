/*
 * Payment lookups: WeChat and Alipay parameters per order number, the Alipay state and the
 * standard price; SettingsModel extends it.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;

public interface PayStatusModel extends IModel {

    Observable<WeChatParamResp> getWeChatParam(String orderNo);

    Observable<AliPayParamResp> getAliPayParam(String orderNo);

    /**
     * Takes no argument, unlike the two parameter calls above.
     */
    Observable<AliPayStateResp> getAliPayState();

    Observable<PriceResp> getStandardPrice();
}
