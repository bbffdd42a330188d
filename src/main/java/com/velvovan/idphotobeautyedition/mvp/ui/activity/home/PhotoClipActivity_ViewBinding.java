/*
 * Connects PhotoClipActivity's five fields to views in source and routes clicks on the next and
 * back views to onViewClicked. Any missing or wrongly typed id makes the constructor throw. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PhotoClipView;

public class PhotoClipActivity_ViewBinding implements Unbinder {
  private PhotoClipActivity target;

  private View inNextBtnView;

  private View backBtnView;

  @UiThread
  public PhotoClipActivity_ViewBinding(final PhotoClipActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    // The next view is both a field and a click source, so it is looked up once and cast; the
    // listener and the field share that reference.
    view = Utils.findRequiredView(source, R.id.in_next_btn, "field 'inNextBtn' and method 'onViewClicked'");
    target.inNextBtn = Utils.castView(view, R.id.in_next_btn, "field 'inNextBtn'", TextView.class);
    inNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.pcv = Utils.findRequiredViewAsType(source, R.id.pcv, "field 'pcv'", PhotoClipView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The back view has no field on the activity; it is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoClipActivity target = this.target;
    // Throws on a repeated unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTitle = null;
    target.inNextBtn = null;
    target.ivPreview = null;
    target.pcv = null;
    target.llLoading = null;

    // Clearing the listeners stops the views from holding the listener objects, which in turn
    // reference target.
    inNextBtnView.setOnClickListener(null);
    inNextBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
