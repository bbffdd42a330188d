/*
 * Shows one of two policy web pages in a WebView, chosen by the "type" string extra, which also
 * becomes the title. onCreate sets the layout, binds the views, then calls loadPolicyPage, which
 * configures the WebView and loads the page matching the type.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @BindView(R.id.in_title)
    TextView inTitle;

    @BindView(R.id.wv)
    WebView wv;

    /**
     * 加载需要显示的页面
     *
     * @param type 页面类型,同时用作标题
     */
    @SuppressLint("setJavaScriptEnabled")
    private void loadPolicyPage(String type) {
        WebSettings webSettings = wv.getSettings();
        //禁止缩放
        webSettings.setSupportZoom(false);
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //默认文本编码为utf-8
        webSettings.setDefaultTextEncodingName("utf-8");

        // The cases compare against the exact title strings, so any other type leaves the WebView
        // empty while the title still shows it. A missing extra gives null, and a switch on a null
        // String throws NullPointerException.
        switch (type) {
            //加载用户协议
            case "用户协议":
                wv.loadUrl("http://privacy.policyhost.example/user/yhxy.html?appname=" + getString(R.string.app_name));
                break;
            //加载隐私政策
            case "隐私政策":
                wv.loadUrl("http://privacy.policyhost.example/twz/zjzmyb.html?name=" + getString(R.string.app_name));
                break;
            default:
                break;
        }
        //设置WebViewClient类
        wv.setWebViewClient(new WebViewClient());
    }

    @OnClick(R.id.in_back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        StatusBarUtils.setTranslucent(this);

        // Binding must come before these lines, since inTitle and wv are null until
        // ButterKnife.bind fills them.
        String titleName = getIntent().getStringExtra("type");
        inTitle.setText(titleName);
        loadPolicyPage(titleName);
    }

}
