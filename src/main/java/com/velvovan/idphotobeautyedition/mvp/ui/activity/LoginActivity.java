/*
 * Login screen that forwards the user's choice of WeChat, QQ or the view with id test to
 * LoginPresenter, together with the current state of an agreement checkbox. setupActivityComponent
 * builds a LoginComponent that injects mPresenter. initData then hides the loading overlay, clears
 * the checkbox and builds the agreement sentence with two clickable links, each opening
 * PrivacyPolicyActivity with a different type extra. The activity never checks the agreement state
 * itself; it only passes it on. showLoading and hideLoading toggle the ll_loading overlay.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.component.LoginComponent;
import com.velvovan.idphotobeautyedition.component.LoginComponentProvider;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.mvp.presenter.LoginPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;
import com.zrq.spanbuilder.Spanner;

/**
 * @Description: 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ActivityHolderView {
    @BindView(R.id.v_check_btn)
    View vCheckBtn;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * Both agreement links come through here; the type extra is the only difference between the
     * Intents they start.
     */
    private void openPolicyPage(String type) {
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.v_check_btn, R.id.ll_qq_login_btn, R.id.ll_wx_login_btn, R.id.test})
    public void onViewClicked(View view) {
        // Read before the switch, so the login branches receive the checkbox state at the moment
        // of the click, and the checkbox branch sees its state before toggling.
        boolean isChecked = vCheckBtn.isSelected();
        switch (view.getId()) {
            case R.id.v_check_btn:
                // The selected state is the only record of agreement. initData resets it to false
                // on every setup.
                view.setSelected(!view.isSelected());
                break;
            case R.id.ll_wx_login_btn:
                // Each action passes the agreement state on as it is and does nothing when mPresenter
                // is null.
                if (mPresenter != null) {
                    mPresenter.loginWithPlatform(isChecked, Wechat.NAME);
                }
                break;
            case R.id.ll_qq_login_btn:
                if (mPresenter != null) {
                    mPresenter.loginWithPlatform(isChecked, QQ.NAME);
                }
                break;
            case R.id.test:
                if (mPresenter != null) {
                    mPresenter.showLoginPopup(isChecked);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the component through loginModule before building it, then
        // injects mPresenter; if inject is never reached, mPresenter keeps its default null, which
        // the click handlers check for.
        LoginComponent.Builder builder = LoginComponentProvider.builder();
        builder.appComponent(appComponent);
        builder.loginModule(this);
        LoginComponent loginComponent = builder.build();
        loginComponent.inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);

        // Setting a null listener still marks the overlay clickable, so while it is visible it
        // consumes taps that land on it instead of letting them fall through to the views behind.
        llLoading.setOnClickListener(null);
        llLoading.setVisibility(View.GONE);
        // Unchecked on every setup, including when the activity is recreated with a saved state.
        vCheckBtn.setSelected(false);

        // 设置用户协议及隐私政策
        // Each link's text is appended before its color and ClickableSpan. The second link repeats
        // the same order.
        Spanner.Builder builder = Spanner.create();
        // Plain lead-in text built from the app name resource, so the sentence follows
        // R.string.app_name.
        builder.text("我已阅读并同意" + getString(R.string.app_name));
        builder.text("《隐私政策/");
        // Same color value that MainActivity uses for the selected tab text.
        builder.color(0xFFFC94B4);
        builder.click(tvCheck, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPolicyPage("隐私政策");
            }
        });

        builder.text("用户协议》");
        builder.color(0xFFFC94B4);
        builder.click(tvCheck, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPolicyPage("用户协议");
            }
        });

        tvCheck.setText(builder.build());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login; //设置布局
    }

    @Override
    public Activity getActivity() {
        // Returns this activity so code holding it as an ActivityHolderView can reach the
        // Activity.
        return this;
    }

}
