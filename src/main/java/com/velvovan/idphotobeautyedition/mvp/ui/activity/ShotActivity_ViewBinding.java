/*
 * Wires ShotActivity to its layout. The constructor finds the camera view, two overlay layouts,
 * the countdown text and six buttons in the source view, and writes the ones the activity needs
 * into its fields. Taps on all six buttons go to onViewClicked(View), which tells them apart by
 * id. unbind() nulls those activity fields and detaches the six listeners, and it can succeed only
 * once.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.velvovan.idphotobeautyedition.R;

public class ShotActivity_ViewBinding implements Unbinder {
  private ShotActivity target;

  /**
   * Kept only so unbind() can remove their listeners. The back, problem, shot and switch-camera
   * views are click targets only and have no activity field.
   */
  private View viewIvBackBtn;

  private View viewIvCountdownBtn;

  private View viewIvFlashLampBtn;

  private View viewIvProblemBtn;

  private View viewIvShotBtn;

  private View viewIvSwitchCameraBtn;

  @UiThread
  public ShotActivity_ViewBinding(final ShotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a mismatched layout fails at binding time rather
    // than later.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv_camera, "field 'cv'", CameraView.class);
    // The flash and countdown icons are both fields and click targets, so each view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_flash_lamp_btn, "field 'ivFlashLampBtn' and method 'onViewClicked'");
    target.ivFlashLampBtn = Utils.castView(view, R.id.iv_flash_lamp_btn, "field 'ivFlashLampBtn'", ImageView.class);
    viewIvFlashLampBtn = view;
    // Debouncing drops a repeat tap that arrives before the main thread has handled the first one,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_countdown_btn, "field 'ivCountdownBtn' and method 'onViewClicked'");
    target.ivCountdownBtn = Utils.castView(view, R.id.iv_countdown_btn, "field 'ivCountdownBtn'", ImageView.class);
    viewIvCountdownBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_btn, "method 'onViewClicked'");
    viewIvBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_problem_btn, "method 'onViewClicked'");
    viewIvProblemBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shot_btn, "method 'onViewClicked'");
    viewIvShotBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_camera_btn, "method 'onViewClicked'");
    viewIvSwitchCameraBtn = view;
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
    ShotActivity target = this.target;
    // target is cleared first so a second unbind() throws here rather than reaching the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.ivFlashLampBtn = null;
    target.ivCountdownBtn = null;
    target.llCountdown = null;
    target.tvCountdown = null;
    target.llLoading = null;

    // Detaching the listeners releases the activity that they capture.
    viewIvFlashLampBtn.setOnClickListener(null);
    viewIvFlashLampBtn = null;
    viewIvCountdownBtn.setOnClickListener(null);
    viewIvCountdownBtn = null;
    viewIvBackBtn.setOnClickListener(null);
    viewIvBackBtn = null;
    viewIvProblemBtn.setOnClickListener(null);
    viewIvProblemBtn = null;
    viewIvShotBtn.setOnClickListener(null);
    viewIvShotBtn = null;
    viewIvSwitchCameraBtn.setOnClickListener(null);
    viewIvSwitchCameraBtn = null;
  }
}
