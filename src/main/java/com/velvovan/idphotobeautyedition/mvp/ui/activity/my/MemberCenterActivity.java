/*
 * Shows the member page: a two-column grid of privileges, a choice between the wx and zfb pay
 * buttons, and a pay button that hands the chosen type to the presenter. The Dagger wiring
 * supplies mPresenter, and onCreate binds the views. initData then marks the wx button selected
 * and asks the presenter to load data. The presenter answers through showPrivileges and can reach
 * this activity through getActivity. selectedView and payType are the shared state that clicks
 * change and the pay button reads.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.component.DaggerMemberCenterComponent;
import com.velvovan.idphotobeautyedition.component.MemberCenterComponent;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Privilege;
import com.velvovan.idphotobeautyedition.mvp.presenter.MemberCenterPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.my.PrivilegeAdapter;

import java.util.List;

/**
 * 会员中心页面
 */
public class MemberCenterActivity extends BaseActivity<MemberCenterPresenter> implements PrivilegeView {

    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;

    @BindView(R.id.rv_price)
    RecyclerView rvPrice;

    @BindView(R.id.rv_privilege)
    RecyclerView rvPrivilege;

    @BindView(R.id.tv_wx_pay_btn)
    TextView tvWxPayBtn;

    /**
     * payType is 1 after the wx button and 2 after the zfb button. The pay button passes it along
     * with "3" to mPresenter.onResult, and does nothing if mPresenter is null.
     */
    @OnClick({R.id.tv_back_btn, R.id.tv_wx_pay_btn, R.id.tv_zfb_pay_btn, R.id.tv_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_btn:
                killMyself();
                break;
            case R.id.tv_wx_pay_btn:
                selectPayButton(view);
                payType = 1;
                break;
            case R.id.tv_zfb_pay_btn:
                selectPayButton(view);
                payType = 2;
                break;
            case R.id.tv_pay_btn:
                if (mPresenter != null) {
                    mPresenter.onResult(payType, "3");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The one pay button currently marked selected, which stays null until initData makes its
     * first choice.
     */
    private View selectedView;
    /**
     * Starts at 0 and only ever becomes 1 or 2, set right after the matching selectPayButton call.
     */
    private int payType;

    @Override
    public void initData(@Nullable Bundle bundle) {
        StatusBarUtils.setTranslucent(this);
        //默认选中微信支付按钮
        selectPayButton(tvWxPayBtn);
        payType = 1;
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    private void selectPayButton(View view) {
        // Clearing the old selection first keeps at most one button selected, and selecting the
        // same button again leaves it selected.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        view.setSelected(true);
        selectedView = view;
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_member_center;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills the injected members after the module receives this activity as its
        // view.
        MemberCenterComponent.Builder builder = DaggerMemberCenterComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.memberCenterModule(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPrivileges(List<Privilege> list) {
        // Each call builds a new layout manager and adapter, replacing whatever list was shown
        // before. The grid spans two columns, so six privileges fill three rows.
        rvPrivilege.setLayoutManager(new GridLayoutManager(this, 2));
        rvPrivilege.setAdapter(new PrivilegeAdapter(list));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate, and the required lookups throw unless the layout from
        // initView is already in the window.
        ButterKnife.bind(this);
    }
}
