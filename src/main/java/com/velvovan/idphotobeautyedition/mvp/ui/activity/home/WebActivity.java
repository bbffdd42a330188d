package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovan.idphotobeautyedition.R;

/**
 * Shows a home banner's page: the "banner_url" extra loads in the WebView, and links stay in it.
 */
public class WebActivity extends AppCompatActivity {

    @BindView(R.id.wv)
    WebView wv;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        WebSettings webSettings = wv.getSettings();
        // The banner page runs with JavaScript and DOM storage on. The SetJavaScriptEnabled lint
        // warning is suppressed on onCreate for this.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps tapped links inside this WebView rather than handing them to
        // a browser app.
        wv.setWebViewClient(new WebViewClient());
        // The page address comes only from the "banner_url" extra.
        wv.loadUrl(getIntent().getStringExtra("banner_url"));
    }

    /**
     * Back goes back through the pages opened in the WebView before it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
