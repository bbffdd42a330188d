/*
 * Connects ShotDetailActivity to its layout: the title text is stored in the activity, and taps on
 * the back control call the no-argument onViewClicked. unbind() undoes both and can succeed only
 * once.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class ShotDetailActivity_ViewBinding implements Unbinder {
  private ShotDetailActivity target;

  private View viewInBackBtn;

  @UiThread
  public ShotDetailActivity_ViewBinding(final ShotDetailActivity target, View source) {
    this.target = target;

    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    viewInBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotDetailActivity target = this.target;
    // Clearing target first turns a repeated unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTitle = null;

    viewInBackBtn.setOnClickListener(null);
    viewInBackBtn = null;
  }
}
