/*
 * Shows the feedback form, checks that both text boxes still hold something after trimming, and
 * hands one combined string to the presenter for sending. The Dagger wiring in
 * setupActivityComponent supplies mPresenter, and the ButterKnife binding in onCreate fills the
 * view fields. initData then sets the status bar and the title, so the fields must be bound before
 * initData or submitFeedback touch them.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.component.DaggerFeedbackComponent;
import com.velvovan.idphotobeautyedition.component.FeedbackComponent;
import com.velvovan.idphotobeautyedition.mvp.presenter.FeedbackPresenter;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements BaseActivityView {

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.et_information)
    EditText etInformation;

    @BindView(R.id.in_title)
    TextView inTitle;

    @OnClick({R.id.in_back_btn, R.id.tv_determine_btn})
    public void onViewClicked(View view) {
        // Back closes the page through killMyself(), which calls finish(). The determine button submits.
        switch (view.getId()){
            case R.id.in_back_btn:
                killMyself();
                break;
            case R.id.tv_determine_btn:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // Trimming makes input of only spaces count as empty. Content is checked before contact,
        // so when both are empty only the content message appears and nothing is sent.
        String content = etContent.getText().toString().trim();
        String information = etInformation.getText().toString().trim();
        if("".equals(content)){
            ToastUtils.show("意见不能为空");
            return;
        }
        if("".equals(information)){
            ToastUtils.show("联系方式不能为空");
            return;
        }
        if (mPresenter != null) {
            // Sends one string with the contact first, joined by a colon. For example, contact
            // "abc" and content "slow" give "abc:slow". When mPresenter is null nothing is sent and
            // no message is shown.
            mPresenter.submitFeedback(information+":"+content);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets the app-wide component and this activity for the module, and
        // inject(this) then fills this activity's injected members.
        FeedbackComponent.Builder builder = DaggerFeedbackComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.feedbackModule(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the required-view lookups throw unless the
        // layout returned by initView is already in the window by then.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        StatusBarUtils.setTranslucent(this);
        inTitle.setText(R.string.feedback);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {  return R.layout.activity_feedback; }

    /**
     * The loading callbacks from the view contract do nothing on this page.
     */
    @Override
    public void hideLoading() { }

    @Override
    public void showLoading() { }

}
