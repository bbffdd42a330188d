/*
 * Binds the layout's WebView to the activity's wv field by id and clears that field on unbind,
 * which throws if it is called a second time.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'wv' if the id is missing or the view is not a
        // WebView.
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv = null;
    }
}
