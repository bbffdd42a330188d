package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

/**
 * Screen showing one order; the photo at path is shown together with the order.
 */
public interface OrderDetailView extends IView {

    Activity getActivity();

    void showOrderDetail(OrderResp order,String path);

    void setStatus(int state);
}
