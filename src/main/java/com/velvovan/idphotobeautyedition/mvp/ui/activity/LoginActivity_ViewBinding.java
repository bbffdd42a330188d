/*
 * Binds LoginActivity to its layout: the constructor fills vCheckBtn, tvCheck and llLoading and
 * attaches a debounced click listener to each of four views, all forwarding to onViewClicked. The
 * clickable views are kept in fields so unbind can later detach their listeners. unbind clears the
 * activity's fields and listeners and works only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View checkBtnView;

  private View qqLoginBtnView;

  private View wxLoginBtnView;

  private View testView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // v_check_btn is both a bound field and a click target, so the one lookup feeds
    // target.vCheckBtn and checkBtnView.
    view = Utils.findRequiredView(source, R.id.v_check_btn, "field 'vCheckBtn' and method 'onViewClicked'");
    target.vCheckBtn = view;
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The QQ, WeChat and test views have no field in the activity; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.ll_qq_login_btn, "method 'onViewClicked'");
    qqLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_login_btn, "method 'onViewClicked'");
    wxLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test, "method 'onViewClicked'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCheckBtn = null;
    target.tvCheck = null;
    target.llLoading = null;

    // Each listener captured the activity, so removing them breaks the views' reference to it
    // before the view fields are dropped.
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    qqLoginBtnView.setOnClickListener(null);
    qqLoginBtnView = null;
    wxLoginBtnView.setOnClickListener(null);
    wxLoginBtnView = null;
    testView.setOnClickListener(null);
    testView = null;
  }
}
