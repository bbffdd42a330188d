/*
 * Connects a CourseActivity to its layout. The constructor looks up the title TextView and the
 * back button under source, stores the title in the activity, and routes back clicks to
 * onViewClicked(). unbind() undoes both.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private CourseActivity target;

  private View backButton;

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target before clearing it lets a second call fail at once instead of touching
    // views that were already released.
    CourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTitle = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
