/*
 * My tab. initView only inflates the layout; initData finds the three info views and gives one
 * shared click listener to ten buttons. Each resume asks the presenter to update the user info,
 * and the presenter answers through showUserInfo. onClick opens the plain pages itself and leaves
 * the cache, logout and log-off to the presenter. Whether the user is logged in is read from
 * UserSession, both for the name shown and for the user row's tap.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.component.DaggerMyComponent;
import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.mvp.presenter.MyPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.CourseActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.FeedbackActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.MemberCenterActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;

/**
 * ================================================
 * 我的界面: the user's icon and name (or a login entry), the cache size, and the entries to the
 * member centre, addresses, course, feedback, the policy pages, logout and log-off.
 * ================================================
 */
public class MyFragment extends BaseFragment<MyPresenter> implements AccountSecurityView, View.OnClickListener {

    private ImageView ivUserImg;
    private TextView tvUsername;
    private TextView tvCacheSize;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData runs after initView, so getView returns the inflated layout here.
        View root = getView();
        ivUserImg = root.findViewById(R.id.iv_user_img);
        tvUsername = root.findViewById(R.id.tv_username);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        // Ten ids, each of which must be in fragment_my, or findViewById returns null and
        // setOnClickListener throws. An id listed here but missing from onClick's switch falls to
        // default and does nothing.
        int[] buttons = {R.id.ll_user_btn, R.id.tv_member_center_btn, R.id.tv_address_btn, R.id.tv_course_btn,
                R.id.tv_feedback_btn, R.id.ll_cache_btn, R.id.tv_user_agreement_btn, R.id.tv_privacy_policy_btn,
                R.id.tv_logoff_btn, R.id.tv_logout_btn};
        for (int id : buttons) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * The user and the cache size are read again on every resume, so a login or a saved photo made
     * elsewhere shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while there is no presenter, so the views keep whatever they last showed.
        if (mPresenter != null) {
            mPresenter.updateUserInfo();
        }
    }

    /**
     * @param iconUrl   the user's icon, blank when logged out
     * @param nickname  the user's name, blank when logged out
     * @param cacheSize the formatted size of the caches
     */
    @Override
    public void showUserInfo(String iconUrl, String nickname, String cacheSize) {
        // A null or empty icon shows the plain circle drawable. Otherwise the image loads from the
        // link, cropped to a circle.
        if (TextUtils.isEmpty(iconUrl)) {
            ivUserImg.setImageResource(R.drawable.circular_white);
        } else {
            Glide.with(this).load(iconUrl).apply(RequestOptions.circleCropTransform()).into(ivUserImg);
        }
        // The name is picked by UserSession, not by nickname. A logged-in user with a blank
        // nickname therefore shows blank, not the login prompt.
        tvUsername.setText(UserSession.isLoggedIn() ? nickname : "点击登录");
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_btn:
                // When a user is already logged in, a tap on the row does nothing.
                if (!UserSession.isLoggedIn()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tv_member_center_btn:
                startActivity(new Intent(getContext(), MemberCenterActivity.class));
                break;
            case R.id.tv_address_btn:
                startActivity(new Intent(getContext(), AddressActivity.class));
                break;
            case R.id.tv_course_btn:
                startActivity(new Intent(getContext(), CourseActivity.class));
                break;
            case R.id.tv_feedback_btn:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_cache_btn:
                mPresenter.clearCache();
                break;
            case R.id.tv_user_agreement_btn:
                // Both policy pages open the same activity and differ only by the label passed.
                openPolicy("用户协议");
                break;
            case R.id.tv_privacy_policy_btn:
                openPolicy("隐私政策");
                break;
            case R.id.tv_logoff_btn:
                mPresenter.showLogoffDialog();
                break;
            case R.id.tv_logout_btn:
                mPresenter.showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void openPolicy(String type) {
        // The label travels as the "type" extra of the intent.
        Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
