package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.DaggerExportPhotoComponent;
import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.mvp.presenter.ExportPhotoPresenter;

/**
 * Pays for and exports the e-photo: preview, the make price, a file name and the pay method. A paid
 * export is copied to the save folder under the typed name and the screen closes.
 */
public class ExportPhotoActivity extends BaseActivity<ExportPhotoPresenter> implements AccountView {

    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_wx_pay_btn)
    ImageView ivWxPayBtn;
    @BindView(R.id.msv)
    MultiStateView msv;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;

    // 1 = WeChat, 2 = Alipay, as the presenter's submitExport reads it.
    private int payType;
    /**
     * The one pay button drawn as selected. selectPayMethod moves the mark here, so at most one
     * pay view is selected at a time.
     */
    private View selectedPayView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExportPhotoComponent.builder()
                .appComponent(appComponent)
                .exportPhotoModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_export_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDark(this);
        inTitle.setText("导出电子版");
        // The paying overlay starts hidden. Only showPaying shows it again.
        llLoading.setVisibility(View.GONE);

        // WeChat is the default. The selected view and payType are set together so the method
        // shown matches the one submitted.
        selectPayMethod(ivWxPayBtn);
        payType = 1;

        // mPresenter comes from the Dagger injection above. When it is null, the price load is
        // skipped.
        if (mPresenter != null) {
            mPresenter.loadPrice();
        }
    }

    @OnClick(R.id.tv_refresh_btn)
    void onRefreshClicked() {
        if (mPresenter != null) {
            mPresenter.loadPrice();
        }
    }

    /**
     * A pay-method tap sets payType and moves the selection in one step. Changing only one of them
     * would charge a method other than the one shown.
     */
    @OnClick({R.id.in_back_btn, R.id.iv_wx_pay_btn, R.id.iv_zfb_pay_btn, R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                killMyself();
                break;
            case R.id.iv_wx_pay_btn:
                payType = 1;
                selectPayMethod(view);
                break;
            case R.id.iv_zfb_pay_btn:
                payType = 2;
                selectPayMethod(view);
                break;
            case R.id.tv_pay_btn:
                if (mPresenter != null) {
                    // The typed name is trimmed first, so a blank field reaches the presenter as
                    // "".
                    mPresenter.submitExport(etName.getText().toString().trim(), payType);
                }
                break;
        }
    }

    /**
     * Clears the previous pick before marking the new one. Tapping the same view twice leaves it
     * selected.
     */
    private void selectPayMethod(View payView) {
        if (selectedPayView != null) {
            selectedPayView.setSelected(false);
        }
        payView.setSelected(true);
        selectedPayView = payView;
    }

    /** The photo to export and its make price. */
    @Override
    public void showPhotoAndPrice(String path, String price) {
        Glide.with(this).load(path).into(ivPreview);
        // The price is shown as the presenter gives it, after the sign: "9.9" shows as "￥9.9".
        tvPrice.setText("￥" + price);
    }

    /** The Alipay channel state: 1 offers Alipay. */
    @Override
    public void showPayChannels(int state) {
        // Any other state leaves the Alipay row as the layout has it. Nothing here hides it again
        // once shown.
        if (state == 1) {
            llAli.setVisibility(View.VISIBLE);
        }
    }

    /** The price is being loaded. */
    @Override
    public void showProgress() {
        msv.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /** The presenter calls this when the price cannot be had: the error page with its refresh button. */
    @Override
    public void showLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /** The price is shown. */
    @Override
    public void hideLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /** true while a payment is under way: the overlay keeps the pay button from a second tap. */
    @Override
    public void showPaying(boolean paying) {
        llLoading.setVisibility(paying ? View.VISIBLE : View.GONE);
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
