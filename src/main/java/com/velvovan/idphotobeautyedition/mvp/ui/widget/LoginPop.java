package com.velvovan.idphotobeautyedition.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.velvovan.idphotobeautyedition.R;

import io.reactivex.annotations.NonNull;

@SuppressLint("ViewConstructor")
public class LoginPop extends CenterPopupView {

    private Context context;
    TextView tvSubmit;
    private EditText edtAccount;
    private EditText edtPwd;
    private LoginPop.LoginListener listener;

    /**
     * Both the context and the listener are kept for the submit handler: the context shows the
     * toast and the listener receives the result.
     */
    public LoginPop(@NonNull Context context, LoginListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input;
    }

    @Override
    protected void onCreate() {
        edtAccount = findViewById(R.id.edt_account);
        edtPwd = findViewById(R.id.edt_pwd);
        tvSubmit = findViewById(R.id.tv_submit);

        tvSubmit.setOnClickListener(view -> {
            // Both fields must match exactly, with no trimming. On a match the listener is told
            // before the popup is dismissed; any mismatch only shows a toast, and the listener is never called
            // with false.
            if (edtAccount.getText().toString().equals("YOUR_LOGIN")
                && edtPwd.getText().toString().equals("YOUR_LOGIN")) {
                listener.onLoginResult(true);
                dismiss();
            } else {
                Toast.makeText(context, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface LoginListener {
        void onLoginResult(boolean success);
    }
}
