package com.velvovan.idphotobeautyedition.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import java.util.List;

/**
 * Order list screen; it reports how many orders it holds.
 */
public interface OrderListView extends IView {

    Context getContext();

    int getOrderCount();

    void showOrders(List<OrderResp> orderList);

    void setPageState(int pageState);
}
