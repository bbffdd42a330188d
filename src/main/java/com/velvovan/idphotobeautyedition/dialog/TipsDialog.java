/*
 * Shows an untitled dialog with a message and two buttons, each with its own optional callback.
 * The builder pairs each button's label with its listener. build passes everything to the private
 * constructor. onCreate inflates the layout and calls setupViews, which fills in the texts and
 * registers this dialog as the click handler for both buttons. Either button dismisses the dialog
 * first and then calls its listener if one was given.
 */
package com.velvovan.idphotobeautyedition.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvovan.idphotobeautyedition.R;

/**
 * <p>描述：提示对话框</p>
 */
public class TipsDialog extends Dialog implements View.OnClickListener {

    private String tipsText;
    private String inactiveText;
    private String positiveText;
    private TipsCancelListener cancelListener;
    private TipsConfirmListener positiveListener;

    /**
     * Views are looked up here rather than kept, because after setup only the click callbacks are
     * needed.
     */
    private void setupViews() {
        TextView tvTips = findViewById(R.id.tv_tips);
        TextView tvInactive = findViewById(R.id.tv_inactive_btn);
        TextView tvPositive = findViewById(R.id.tv_positive_btn);
        // Null texts become empty strings. A button with no label still shows, takes clicks and
        // dismisses.
        tvTips.setText(null == tipsText ? "" : tipsText);
        tvInactive.setText(null == inactiveText ? "" : inactiveText);
        tvPositive.setText(null == positiveText ? "" : positiveText);
        tvInactive.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Unlike the city picker, dismissal here does not depend on a listener, so both buttons
        // always close the dialog.
        switch (v.getId()) {
            case R.id.tv_inactive_btn: {
                dismiss();
                if (null != cancelListener) {
                    cancelListener.onCancel();
                }
            }
            break;
            case R.id.tv_positive_btn: {
                dismiss();
                if (null != positiveListener) {
                    positiveListener.onConfirm();
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tips);
        setupViews();
    }

    private TipsDialog(@NonNull Context context, String tipsText, String inactiveText, String positiveText, TipsCancelListener cancelListener, TipsConfirmListener positiveListener) {
        super(context);
        this.tipsText = tipsText;
        this.inactiveText = inactiveText;
        this.positiveText = positiveText;
        this.cancelListener = cancelListener;
        this.positiveListener = positiveListener;
    }

    public static class TipsBuilder {
        private Context context;
        private String tipsText;
        private String inactiveText;
        private String positiveText;
        private TipsCancelListener cancelListener;
        private TipsConfirmListener positiveListener;

        public TipsBuilder(Context context) {this.context = context;}

        public TipsBuilder setTips(String tipsText) {
            this.tipsText = tipsText;
            return this;
        }

        /**
         * Passing a null listener keeps the button as a plain close button.
         */
        public TipsBuilder setInactiveButton(String text, TipsCancelListener listener) {
            this.inactiveText = text;
            this.cancelListener = listener;
            return this;
        }

        public TipsBuilder setPositiveButton(String text, TipsConfirmListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public TipsDialog build() {
            return new TipsDialog(context, tipsText, inactiveText, positiveText, cancelListener, positiveListener);
        }
    }

    /**
     * Each listener has a single method, so callers can pass a lambda for either button.
     */
    public interface TipsConfirmListener {
        void onConfirm();
    }

    public interface TipsCancelListener {
        void onCancel();
    }
}
