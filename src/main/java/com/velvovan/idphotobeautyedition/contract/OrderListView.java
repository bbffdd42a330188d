package com.velvovan.idphotobeautyedition.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import java.util.List;

/**
 * Order list screen; it reports which order type (tab) it shows.
 */
public interface OrderListView extends IView {

    Context getContext();

    int getOrderType();

    void showOrders(List<OrderResp> orderList);

    void setPageState(int pageState);
}
