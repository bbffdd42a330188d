/*
 * Connects a PrivacyPolicyActivity to its layout. The constructor fills the title TextView and the
 * WebView from source and routes back clicks to onViewClicked(), and unbind() clears the fields
 * and the listener. Any required id missing from the layout makes the lookup throw, naming the
 * field or method.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View backButton;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The no-argument method is called, so the clicked view is not passed on, and the
        // debouncing listener drops rapid repeat clicks.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTitle = null;
    target.wv = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
