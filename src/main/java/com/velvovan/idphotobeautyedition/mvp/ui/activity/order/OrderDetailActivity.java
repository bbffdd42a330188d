/*
 * Shows one order. initData wires title, back and refresh, then asks the presenter to load the
 * order. The presenter answers with setStatus for the page state and showOrderDetail for the data.
 * showOrderDetail fills each text row and lays the order's photo out in a PrintView grid. Refresh
 * runs the same load again.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.OrderUtils;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.DaggerOrderDetailComponent;
import com.velvovan.idphotobeautyedition.contract.OrderDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PrintView;

/**
 * One order as the server has it, opened from a row of the order list with the order's "id" and
 * commodity image "path".
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    private MultiStateView msv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .orderDetailModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDark(this);
        ((TextView) findViewById(R.id.in_title)).setText("订单详情");
        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        // Found before the first load, because the presenter may call setStatus as soon as loading
        // starts.
        msv = findViewById(R.id.msv);
        findViewById(R.id.tv_refresh_btn).setOnClickListener(v -> mPresenter.loadOrderDetail());
        mPresenter.loadOrderDetail();
    }

    /**
     * state is one of MultiStateView's view-state values, passed through as given.
     */
    @Override
    public void setStatus(int state) {
        msv.setViewState(state);
    }

    @Override
    public void showOrderDetail(OrderResp order, String path) {
        setText(R.id.tv_order_no, "订单号：" + order.getOrderNo());
        setText(R.id.tv_time, "下单时间：" + order.getCreateDate());
        // The same states as the order list: 1 shipped, 2 done, any other accepted.
        String state = order.getLogisticsState() == 1 ? "已发货" : "已接单";
        // 2 is tested last, so it wins: 2 gives 已完成, 1 gives 已发货, and 0, 3 or any other value give
        // 已接单.
        setText(R.id.tv_state, order.getLogisticsState() == 2 ? "已完成" : state);
        setText(R.id.tv_consignee, order.getConsignee() + " " + order.getPhone());
        setText(R.id.tv_address, OrderUtils.getAddressHead(order) + " " + OrderUtils.getAddressDetail(order));
        setText(R.id.tv_type, OrderUtils.getType(order));
        setText(R.id.tv_size, OrderUtils.getDescribeName(order));
        setText(R.id.tv_number, "x" + order.getCount());
        // One line with unit price, postage and the total paid; only the total's label comes from
        // a string resource.
        setText(R.id.tv_price, "单价：￥" + order.getCommodityPrice() + "  运费：￥" + order.getPostPrice()
                + "  " + getString(R.string.print_total_price) + "￥" + order.getPayPrice());
        setText(R.id.tv_logistics, order.getLogisticsName() + " " + getString(R.string.order_no, order.getLogisticsNo()));
        // The logistics text is always set, but the row is hidden when the tracking number is
        // blank.
        findViewById(R.id.tv_logistics).setVisibility(GeneralUtils.isBlank(order.getLogisticsNo()) ? View.GONE : View.VISIBLE);
        int photoCount = order.getPhotoCount();
        PrintView pv = findViewById(R.id.pv);
        // Above four photos, the grid gets photoCount / 2 and 2. Six photos give 3 and 2, and five
        // give 2 and 2 by integer division. Four or fewer give the count and 1, so 4 gives 4 and
        // 1.
        if (photoCount > 4) {
            pv.loadImage(path, photoCount / 2, 2);
        } else {
            pv.loadImage(path, photoCount, 1);
        }
    }

    /**
     * Finds the view again on every call; each id passed must be a TextView, or the cast throws.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
