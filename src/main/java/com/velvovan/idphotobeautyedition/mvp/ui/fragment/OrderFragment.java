/*
 * Shows the user's orders in a list filtered by a status tab and turns list actions into presenter
 * calls or screen changes. Dagger injection hands the fragment to the order module, and the
 * presenter then drives the screen through the OrderListView callbacks: page state, the loading
 * overlay and showOrders. The orderType field is the shared filter. Tab clicks set it and load at
 * once, while the refresh button and every onResume reload with its current value, and
 * getOrderType exposes it through the view interface. Each presenter call is skipped while
 * mPresenter is null.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.component.DaggerOrderComponent;
import com.velvovan.idphotobeautyedition.component.OrderComponent;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.order.OrderDetailActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.order.OrderAdapter;

import java.util.List;

public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderListView {

    @BindView(R.id.rv_order)
    RecyclerView rv;

    @BindView(R.id.msv)
    MultiStateView msv;

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.tv_total_btn)
    TextView tvTotalBtn;

    /**
     * The tab drawn as highlighted. It is null until initData selects the all tab, so selectTab
     * checks it before resetting.
     */
    private TextView selectedTab;

    // 当前订单类型
    private int orderType;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment, so what it builds can call back into this screen as
        // the view; inject then fills the fragment's injected fields.
        OrderComponent.Builder builder = DaggerOrderComponent.builder();
        builder.appComponent(appComponent);
        builder.orderModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        llLoading.setOnClickListener(null);
        // The loading overlay starts hidden, and after that only showLoading and hideLoading
        // toggle it.
        llLoading.setVisibility(View.GONE);

        // Highlighting the all tab and setting -1 together keeps the highlight and the filter used
        // by refresh and onResume in step, the same pairing the all-tab branch of onViewClicked
        // makes.
        selectTab(tvTotalBtn);
        orderType = -1;
    }

    @Override
    public void setPageState(int state) {
        msv.setViewState(state);
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void showOrders(List<OrderResp> orders) {

        // Every call installs a fresh layout manager and adapter, so the list is rebuilt from the
        // given orders rather than merged with the previous ones.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        OrderAdapter adapter = new OrderAdapter(getContext(), orders);
        adapter.setListener(new OrderAdapter.OnOrderActionListener() {
            @Override
            public void onConfirmClick(boolean completed, int orderId) {
                // A completed order copies a fixed group number to the clipboard. Otherwise the
                // presenter is asked to confirm receipt for orderId.
                if (completed) {
                    // 复制QQ客服群号到剪切板
                    ClipboardManager cm = (ClipboardManager)
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", "123456789"));
                    ToastUtils.show("QQ客服群号已复制到剪切板");

                } else {
                    if (mPresenter != null) {
                        mPresenter.showConfirmReceiptDialog(orderId);
                    }
                }
            }

            @Override
            public void onOrderClick(OrderResp order) {
                // The detail screen gets the order id under "id" and the commodity image under
                // "path"; renaming either key breaks the hand-off.
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", order.getId());
                intent.putExtra("path", order.getCommodityImg());
                startActivity(intent);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Returns the filter last set by a tab: -1 for all, 0 for received, 1 for delivered, 2 for
     * complete.
     */
    @Override
    public int getOrderType() {
        return orderType;
    }

    /**
     * Reloads with the current filter and leaves the highlighted tab as it is.
     */
    @OnClick(R.id.tv_refresh_btn)
    void onRefreshClicked() {
        if (mPresenter != null) {
            mPresenter.loadOrderList(orderType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.loadOrderList(orderType);
        }
    }

    @OnClick({R.id.tv_complete_btn, R.id.tv_received_btn, R.id.tv_delivered_btn, R.id.tv_total_btn})
    public void onViewClicked(View view) {
        // Each tab highlights itself, stores its status code and loads that code at once. For
        // example, a delivered-tab tap gives orderType 1 and loadOrderList(1), and later refreshes
        // reuse that 1. Unknown ids fall through untouched.
        switch (view.getId()) {
            case R.id.tv_complete_btn:
                selectTab((TextView) view);
                orderType = 2;
                if (mPresenter != null) {
                    mPresenter.loadOrderList(2);
                }
                break;
            case R.id.tv_received_btn:
                selectTab((TextView) view);
                orderType = 0;
                if (mPresenter != null) {
                    mPresenter.loadOrderList(0);
                }
                break;
            case R.id.tv_delivered_btn:
                selectTab((TextView) view);
                orderType = 1;
                if (mPresenter != null) {
                    mPresenter.loadOrderList(1);
                }
                break;
            case R.id.tv_total_btn:
                selectTab((TextView) view);
                orderType = -1;
                if (mPresenter != null) {
                    mPresenter.loadOrderList(-1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the old tab to black and unselected, then marks the new one selected in the fixed
     * highlight colour. Passing the tab that is already selected simply highlights it again.
     */
    private void selectTab(TextView tab) {

        //取消之前的选择
        if (selectedTab != null) {
            selectedTab.setTextColor(Color.BLACK);
            selectedTab.setSelected(false);
        }

        // 选中当前选择
        tab.setTextColor(0xFFFFCAE5);
        tab.setSelected(true);

        selectedTab = tab;
    }
}
