package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.AddressComponent;
import com.velvovan.idphotobeautyedition.component.DaggerAddressComponent;
import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.AddressPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.my.AddressAdapter;

import java.util.List;

/**
 * 收货地址列表. Opened from print with "type"="print", a tap on an address returns its id (result
 * 101); otherwise a tap or the swipe's edit button opens the editor.
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressListView {

    /** The editor answers 101 with "default"=true when the new address is to be the default. */
    private static final int REQUEST_ADD = 100;

    /**
     * Looked up in initData rather than bound by ButterKnife.
     */
    private MultiStateView msv;
    private RecyclerView rvAddress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddressComponent.Builder builder = DaggerAddressComponent.builder();
        builder.appComponent(appComponent);
        builder.addressModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        ((TextView) findViewById(R.id.in_title)).setText("收货地址");
        msv = findViewById(R.id.msv);
        rvAddress = findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        // Refresh reloads with false, the same as onResume. Only a result asking for a new default
        // passes true.
        findViewById(R.id.tv_refresh_btn).setOnClickListener(v -> mPresenter.loadAddressList(false));
        findViewById(R.id.tv_add_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressEditActivity.class), REQUEST_ADD));
        // The list is first loaded by onResume, which follows onCreate.
        mPresenter.initData();
    }

    /**
     * The list reloads on every resume, so an address added or edited in the editor shows on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume as well, so this is also the list's first load.
        mPresenter.loadAddressList(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The editor answers 101, not RESULT_OK; any other code is ignored. onActivityResult comes
        // before onResume, so on this path the list loads twice: first with true, then with false.
        super.onActivityResult(requestCode, resultCode, data);
        // A new default address is the last one of the reloaded list.
        if (requestCode == REQUEST_ADD && resultCode == 101 && data != null && data.getBooleanExtra("default", false)) {
            mPresenter.loadAddressList(true);
        }
    }

    @Override
    public void showAddressList(List<AddressResp> addressList, boolean clickable) {
        // In print mode the rows only pick, so they do not swipe.
        AddressAdapter adapter = new AddressAdapter(addressList, clickable);
        adapter.setListener(new AddressAdapter.OnAddressActionListener() {
            @Override
            public void onAddressDelete(int id) {
                mPresenter.delete(id);
            }

            @Override
            public void onAddressSelected(AddressResp address) {
                mPresenter.onAddressClick(address);
            }

            @Override
            public void onAddressEdit(AddressResp address) {
                mPresenter.openEditPage(address);
            }
        });
        rvAddress.setAdapter(adapter);
    }

    @Override
    public void showPageState(int state) {
        // state is a MultiStateView view state and is passed through unchanged.
        msv.setViewState(state);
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
