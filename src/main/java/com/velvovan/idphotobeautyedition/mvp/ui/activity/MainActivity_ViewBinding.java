/*
 * Connects MainActivity to its layout. The constructor looks up the pager and five tappable views
 * in the source view and stores the pager and the home text view into the activity's fields. Taps
 * on all five views go to the single onViewClicked(View), which tells them apart by id. unbind()
 * reverses this by clearing the activity fields and detaching each listener, and it can succeed
 * only once per binding.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind() can detach their click listeners.
   */
  private View viewTvAlbumBtn;

  private View viewIvShotBtn;

  private View viewTvOrderBtn;

  private View viewTvMyBtn;

  private View viewTvHomeBtn;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vp2Main = Utils.findRequiredViewAsType(source, R.id.vp2_main, "field 'vp2Main'", ViewPager2.class);
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // missing. The home view is both a field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_home_btn, "field 'tvHomeBtn' and method 'onViewClicked'");
    target.tvHomeBtn = Utils.castView(view, R.id.tv_home_btn, "field 'tvHomeBtn'", TextView.class);
    viewTvHomeBtn = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album_btn, "method 'onViewClicked'");
    viewTvAlbumBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_btn, "method 'onViewClicked'");
    viewTvOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_btn, "method 'onViewClicked'");
    viewTvMyBtn = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind() throw here rather than touch the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2Main = null;
    target.tvHomeBtn = null;

    viewTvHomeBtn.setOnClickListener(null);
    viewTvHomeBtn = null;
    viewTvAlbumBtn.setOnClickListener(null);
    viewTvAlbumBtn = null;
    viewTvOrderBtn.setOnClickListener(null);
    viewTvOrderBtn = null;
    viewTvMyBtn.setOnClickListener(null);
    viewTvMyBtn = null;
    viewIvShotBtn.setOnClickListener(null);
    viewIvShotBtn = null;
  }
}
