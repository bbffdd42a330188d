package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Address form as display strings; isDefault ticks the default-address box. The region shows as
 * province, city and county.
 */
public interface OrderSubmitView extends IView {

    void showAddressForm(String title,String name,String phone,String province,String city,String county,String detail,boolean isDefault);
    void showRegion(String province,String city,String county);

    Activity getActivity();
}
