package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

/**
 * Print checkout screen: address, photo, type and prices; the copy count with its total text; the
 * page state; the pay channels on offer.
 */
public interface CheckoutView extends IView {

    void showCheckoutInfo(AddressResp address, String photoPath, TypeDetailResp.Bean typeDetail, String printingPrice,String freight);
    void showCountAndTotal(int count,String total);
    void setPageState(int pageState);
    void showPayChannels(int aliPayState);

    Activity getActivity();
}
