/*
 * Checkout screen for printing a photo. It shows the delivery address, a preview of the print
 * layout, size, count, prices and total, and lets the user change the copy count, pick an address
 * and choose a payment button before paying. The Dagger-injected presenter receives every user
 * action, and only when it is present. It sends data back through the CheckoutView methods
 * implemented here. The chosen payment is kept in payType and sent with pay. The chosen address
 * returns through onActivityResult and is handed over by id.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.DescribeDecoder;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.component.DaggerPrintPhotoComponent;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.PrintPhotoPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PrintView;

public class PrintPhotoActivity extends BaseActivity<PrintPhotoPresenter> implements CheckoutView {

    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_plates_num)
    TextView tvPlatesNum;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_wx_pay_btn)
    ImageView ivWxPayBtn;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.msv)
    MultiStateView msv;
    @BindView(R.id.pv)
    PrintView pv;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;

    /**
     * Payment choice sent to pay: 1 for the wx button, 2 for the zfb button. initData sets 1 to
     * match the button it selects by default.
     */
    private int payType;
    /**
     * Payment view currently marked selected, so selectPayMethod can clear it when another is
     * chosen.
     */
    private View selectedPayView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrintPhotoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for the base class to use.
        return R.layout.activity_print_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDark(this);
        inTitle.setText("提交订单");

        // Setting even a null listener makes the overlay clickable, so while it is visible it
        // swallows taps meant for the views beneath it.
        llLoading.setOnClickListener(null);
        llLoading.setVisibility(View.GONE);

        // The wx button starts selected, and payType gets the matching value 1 right after.
        selectPayMethod(ivWxPayBtn);
        payType = 1;

        // Starts the first load; the refresh button repeats the same call.
        if (mPresenter != null) {
            mPresenter.initData();
        }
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
    public void showPayChannels(int type) {
        // Only type 1 reveals the llAli row. Any other value leaves its visibility as it is.
        if (type == 1) {
            llAli.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_refresh_btn)
    void onRefreshClicked() {
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    @OnClick({R.id.in_back_btn, R.id.iv_reduce_btn, R.id.iv_add_btn,
            R.id.iv_wx_pay_btn, R.id.iv_zfb_pay_btn, R.id.ll_select_btn,
            R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                killMyself();
                break;
            case R.id.iv_add_btn:
                // +1 and -1 are passed to the presenter as steps, not as an absolute count.
                if (mPresenter != null) {
                    mPresenter.changeCopyCount(1);
                }
                break;
            case R.id.iv_reduce_btn:
                if (mPresenter != null) {
                    mPresenter.changeCopyCount(-1);
                }
                break;
            case R.id.ll_select_btn://选择地址
                Intent intent = new Intent(getActivity(), AddressActivity.class);
                intent.putExtra("type", "print");
                // Request code 100 is the value onActivityResult checks for.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_wx_pay_btn:
                // payType and the selection highlight change together, so the highlighted button
                // matches what pay will send.
                payType = 1;
                selectPayMethod(view);
                break;
            case R.id.iv_zfb_pay_btn:
                payType = 2;
                selectPayMethod(view);
                break;
            case R.id.tv_pay_btn:
                if (mPresenter != null) {
                    mPresenter.pay(payType);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address chosen in AddressActivity
        if (100 == requestCode && 101 == resultCode) {
            if (data != null) {
                int id = data.getIntExtra("id", -1);
                if (mPresenter != null) {
                    mPresenter.loadAddress(id);
                }
            }
        }
    }

    /**
     * Keeps a single selected payment view by clearing the previous one before marking the new
     * one.
     */
    private void selectPayMethod(View payView) {
        if (selectedPayView != null) {
            selectedPayView.setSelected(false);
        }
        payView.setSelected(true);

        selectedPayView = payView;
    }

    @Override
    public void showCheckoutInfo(AddressResp address, String path, TypeDetailResp.Bean bean, String price, String freight) {
        // With no address, the city line turns into a grey add-address prompt and the other two
        // lines are blanked.
        if (address == null) {
            tvAddress.setText("");
            tvCity.setTextColor(Color.LTGRAY);
            tvCity.setText("添加地址 ＋");
            tvInfo.setText("");
        } else {
            tvAddress.setText(address.getAddress());
            tvCity.setTextColor(Color.BLACK);
            tvCity.setText(address.getAddressCity());
            String info = address.getConsignee() + " " + address.getPhone();
            tvInfo.setText(info);
        }

        // More than four photos are laid out in two rows
        int number = bean.getNumber();
        // Integer division decides the arguments: 8 photos give loadImage(path, 4, 2), 5 give
        // (path, 2, 2), and 3 give (path, 3, 1).
        if (number > 4) {
            pv.loadImage(path, number / 2, 2);
        } else {
            pv.loadImage(path, number, 1);
        }

        // The size is decoded by DescribeDecoder before it is put into the print_size format
        // string.
        tvSize.setText(getString(R.string.print_size, DescribeDecoder.decode(bean.getSize())));
        tvNumber.setText(getString(R.string.print_number, bean.getNumber()));
        // Price and freight arrive as ready-made strings and are shown unchanged.
        tvPrice.setText(price);
        tvFreight.setText(freight);
    }

    @Override
    public void showCountAndTotal(int count, String price) {
        // Copy count and the matching total, both shown exactly as supplied.
        tvPlatesNum.setText(String.valueOf(count));
        tvTotalPrice.setText(price);
    }

    @Override
    public void setPageState(int value) {
        // value goes straight to MultiStateView, so it has to be one of that view's state
        // constants.
        msv.setViewState(value);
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
