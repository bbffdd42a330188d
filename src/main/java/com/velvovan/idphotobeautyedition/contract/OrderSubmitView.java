package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Order form as display strings; can_deliver tells whether delivery can be offered.
 */
public interface OrderSubmitView extends IView {

    void showOrderForm(String bgNo,String bgName,String bgSize,String bgPrice,String areaSize,String areaPrice,String freight,boolean can_deliver);
    void showCouponInfo(String couponNo,String couponMoney,String price);

    Activity getActivity();
}
