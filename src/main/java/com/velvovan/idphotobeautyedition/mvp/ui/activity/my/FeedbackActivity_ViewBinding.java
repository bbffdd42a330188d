/*
 * Connects a FeedbackActivity to its layout. The constructor fills the title and both text fields
 * from source and routes the back and determine buttons to onViewClicked(View), and unbind()
 * reverses all of it. ButterKnife.bind(activity) constructs it. Each required lookup throws if the
 * layout lacks the id, naming the field or method in the message.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View backButton;

  private View determineButton;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etInformation = Utils.findRequiredViewAsType(source, R.id.et_information, "field 'etInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backButton = view;
    // Both listeners pass the clicked view, so onViewClicked tells the two buttons apart by id.
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine_btn, "method 'onViewClicked'");
    determineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTitle = null;
    target.etContent = null;
    target.etInformation = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captures as target.
    backButton.setOnClickListener(null);
    backButton = null;
    determineButton.setOnClickListener(null);
    determineButton = null;
  }
}
