/*
 * Shows a first-use consent dialog with a title, two tip texts, a checkbox, agree and disagree
 * buttons and two document links, and forwards each choice to a FirstUseListener. The builder
 * collects optional texts and the listener for the private constructor. onCreate inflates the
 * layout, binds the views through bindViews and only then calls applyTexts, which needs those
 * views. Agree works only when the checkbox is ticked; otherwise a toast appears and the dialog
 * stays up. Agree and disagree dismiss before calling the listener, while the two link buttons
 * leave the dialog showing.
 */
package com.velvovan.idphotobeautyedition.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;

/**
 * @desc: 用户第一次使用弹出的对话框
 */
public class FirstUseDialog extends Dialog implements View.OnClickListener {

    /**
     * These view fields stay null until bindViews runs in onCreate, so nothing may touch them
     * before the dialog is first shown.
     */
    private TextView titleView;
    private TextView tipsView;
    private TextView tips2View;
    private TextView disagreeButton;
    private TextView agreeButton;
    private CheckBox instructionsCheckBox;

    /**
     * A null text means the view keeps whatever its layout defines.
     */
    private String titleText;
    private String tipsText;
    private String tips2Text;
    private String disagreeText;
    private String agreeText;

    /**
     * May be null; every callback site checks it first.
     */
    private FirstUseListener listener;

    public interface FirstUseListener {
        void onAgree();

        void onDisagree();

        void onUserAgreement();

        void onPrivacyPolicy();
    }

    /**
     * Each text is applied only when non-null, so an empty string blanks the view but a null
     * leaves the layout default.
     */
    private void applyTexts() {
        if (null != titleText) {
            titleView.setText(titleText);
        }
        if (null != tipsText) {
            tipsView.setText(tipsText);
        }
        if (null != tips2Text) {
            tips2View.setText(tips2Text);
        }
        if (null != disagreeText) {
            disagreeButton.setText(disagreeText);
        }
        if (null != agreeText) {
            agreeButton.setText(agreeText);
        }
    }

    /**
     * The two link views are looked up only to wire their clicks and are not kept in fields.
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        tipsView = findViewById(R.id.tv_tips);
        tips2View = findViewById(R.id.tv_tips2);
        instructionsCheckBox = findViewById(R.id.cb_instructions);
        disagreeButton = findViewById(R.id.tv_disagree_btn);
        agreeButton = findViewById(R.id.tv_agree_btn);
        findViewById(R.id.tv_user_agreement_btn)
                .setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy_btn)
                .setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and nothing happens.
        switch (view.getId()) {
            case R.id.tv_disagree_btn:
                dismiss();
                if (null != listener) {
                    listener.onDisagree();
                }
                break;
            case R.id.tv_agree_btn:
                // Returning early keeps the dialog open, so the user can tick the box and press
                // agree again.
                if (!instructionsCheckBox.isChecked()) {
                    ToastUtils.show("请先同意用户协议和隐私政策");
                    return;
                }
                dismiss();
                if (null != listener) {
                    listener.onAgree();
                }
                break;
            // The link buttons do not dismiss, so the consent dialog is still there when the user
            // comes back from the agreement or policy.
            case R.id.tv_user_agreement_btn:
                if (null != listener) {
                    listener.onUserAgreement();
                }
                break;
            case R.id.tv_privacy_policy_btn:
                if (null != listener) {
                    listener.onPrivacyPolicy();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first_use);
        // Back and touches outside cannot close the dialog, so it leaves the screen only through
        // agree or disagree.
        setCancelable(false);
        bindViews();
        applyTexts();
    }

    private FirstUseDialog(@NonNull Context context, String titleText, String tipsText, String tips2Text, String disagreeText, String agreeText, FirstUseListener listener) {
        super(context);
        this.titleText = titleText;
        this.tipsText = tipsText;
        this.tips2Text = tips2Text;
        this.disagreeText = disagreeText;
        this.agreeText = agreeText;
        this.listener = listener;
    }

    /**
     * Every setter returns the builder for chaining. Fields left unset go to the dialog as null,
     * so the layout's own texts show.
     */
    public static class FirstUseBuilder {
        private Context context;
        private String tipsText;
        private String titleText;
        private String tips2Text;
        private String disagreeText;
        private String agreeText;
        private FirstUseListener listener;

        public FirstUseBuilder(Context context) {
            this.context = context;
        }

        public FirstUseBuilder setAgreeText(String agreeText) {
            this.agreeText = agreeText;
            return this;
        }

        public FirstUseBuilder setDisagreeText(String disagreeText) {
            this.disagreeText = disagreeText;
            return this;
        }

        public FirstUseBuilder setTipsText(String tipsText) {
            this.tipsText = tipsText;
            return this;
        }

        public FirstUseBuilder setTips2Text(String tips2Text) {
            this.tips2Text = tips2Text;
            return this;
        }

        public FirstUseBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public FirstUseBuilder setListener(FirstUseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only creates the dialog; the caller still has to call show().
         */
        public FirstUseDialog build() {
            return new FirstUseDialog(context, titleText, tipsText, tips2Text, disagreeText, agreeText, listener);
        }
    }

}
