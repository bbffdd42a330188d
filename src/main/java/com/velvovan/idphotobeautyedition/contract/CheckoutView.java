package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

/**
 * Checkout screen; submit errors come with a status code so the screen can react to each case.
 */
public interface CheckoutView extends IView {

    void showCheckoutInfo(AddressResp addressInfo, String couponText, TypeDetailResp.Bean typeDetail, String areaPrice,String freight);
    void showSubmitError(int statusCode,String msg);
    void showQuantity(int quantity);
    void showPayChannels(int type);

    Activity getActivity();
}
