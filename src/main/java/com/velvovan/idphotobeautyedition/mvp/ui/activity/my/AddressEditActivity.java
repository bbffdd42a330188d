/*
 * Collects one shipping address and hands it to AddressEditPresenter, which also drives what the
 * form shows. initData finds every view and wires the taps before it calls the presenter's
 * initData, because the presenter answers through showAddressForm, showRegion and the loading
 * pair, and these write straight into the view fields. Each of the three region labels asks the
 * presenter for a picker level, and save reads the whole form in one go.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.AddressEditComponent;
import com.velvovan.idphotobeautyedition.component.DaggerAddressEditComponent;
import com.velvovan.idphotobeautyedition.contract.OrderSubmitView;
import com.velvovan.idphotobeautyedition.mvp.presenter.AddressEditPresenter;

/**
 * 添加/编辑收货地址: consignee, phone, the province / city / county picked in three cascaded
 * pickers, the detail line and the default flag. An address passed as "entity" is edited.
 */
public class AddressEditActivity extends BaseActivity<AddressEditPresenter> implements OrderSubmitView {

    /**
     * Shown for any region part that is still unpicked. Save joins the labels' shown text, so this
     * same text is what reaches the presenter for such a part.
     */
    private static final String UNPICKED = "请选择";

    private TextView inTitle;
    private EditText etName;
    private EditText etPhone;
    private EditText etDetail;
    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvCounty;
    private CheckBox cbDefault;
    private View llLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which initData and every click listener below call without a
        // null check.
        AddressEditComponent.Builder builder = DaggerAddressEditComponent.builder();
        builder.appComponent(appComponent);
        builder.addressEditModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        // Every field must be set before mPresenter.initData at the end, since an edit can fill
        // the form at once through showAddressForm.
        inTitle = findViewById(R.id.in_title);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etDetail = findViewById(R.id.et_detail);
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvCounty = findViewById(R.id.tv_county);
        cbDefault = findViewById(R.id.cb_default);
        llLoading = findViewById(R.id.ll_loading);
        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        // The picker level follows the label tapped: 0 for province, 1 for city, 2 for county.
        tvProvince.setOnClickListener(v -> mPresenter.showAddressPicker(0));
        tvCity.setOnClickListener(v -> mPresenter.showAddressPicker(1));
        tvCounty.setOnClickListener(v -> mPresenter.showAddressPicker(2));
        // Name, phone and detail are trimmed, but the region is the three labels' text joined by
        // single spaces, untrimmed. For example province "A", city "B" and an unpicked county give
        // "A B 请选择". The default flag comes from the checkbox as it stands at the tap.
        findViewById(R.id.tv_save_btn).setOnClickListener(v -> mPresenter.submitAddress(
                etName.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                tvProvince.getText() + " " + tvCity.getText() + " " + tvCounty.getText(),
                etDetail.getText().toString().trim(),
                cbDefault.isChecked()));
        // Last, so any form data the presenter pushes lands in views that are already found.
        mPresenter.initData();
    }

    /**
     * Fills the form: title, consignee, phone, the region (city and county null when not yet
     * known), detail and the default flag.
     */
    @Override
    public void showAddressForm(String title, String name, String phone, String province, String city,
                              String county, String detail, boolean isDefault) {
        inTitle.setText(title);
        etName.setText(name);
        etPhone.setText(phone);
        // Goes through showRegion, so a null city or county gets the same placeholder here as
        // after a pick.
        showRegion(province, city, county);
        etDetail.setText(detail);
        cbDefault.setChecked(isDefault);
    }

    /**
     * Shows the picked region; a part not picked yet shows as "请选择".
     */
    @Override
    public void showRegion(String province, String city, String county) {
        // Each part is handled on its own: province "A" with a null city and county shows "A",
        // "请选择", "请选择".
        tvProvince.setText(province == null ? UNPICKED : province);
        tvCity.setText(city == null ? UNPICKED : city);
        tvCounty.setText(county == null ? UNPICKED : county);
    }

    @Override
    public void showLoading() {
        // Overlay shown while the presenter saves; hideLoading removes it.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
