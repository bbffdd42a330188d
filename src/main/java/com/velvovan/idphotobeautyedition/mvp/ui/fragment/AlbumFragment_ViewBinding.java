/*
 * Connects AlbumFragment to its inflated layout. Each bound field is filled by an id lookup and a
 * cast, and the four clickable views get listeners that forward to the fragment's click methods.
 * Lookups are required, so a layout missing any of these ids fails at binding time rather than
 * later. unbind reverses all of this and may run only once.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * fragment's fields are cleared.
   */
  private View ivMoreBtnView;

  private View ivDeleteBtnView;

  private View tvRefreshBtnView;

  private View tvCancelBtnView;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_more_btn, "field 'ivMoreBtn' and method 'onViewClicked'");
    target.ivMoreBtn = Utils.castView(view, R.id.iv_more_btn, "field 'ivMoreBtn'", ImageView.class);
    ivMoreBtnView = view;
    // Clicks that arrive before the main thread has re-enabled clicking are ignored, across every
    // debounced view, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    tvCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search view has no click binding, so it is found and cast in one step.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_btn, "field 'ivDeleteBtn' and method 'onViewClicked'");
    target.ivDeleteBtn = Utils.castView(view, R.id.iv_delete_btn, "field 'ivDeleteBtn'", ImageView.class);
    ivDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv'", RecyclerView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The refresh button has only a method binding, so no fragment field is set, but its view is
    // kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
    tvRefreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoreBtn = null;
    target.tvCancelBtn = null;
    target.sv = null;
    target.ivDeleteBtn = null;
    target.rv = null;
    target.msv = null;
    target.llLoading = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so views that
    // outlive it do not keep it alive.
    ivMoreBtnView.setOnClickListener(null);
    ivMoreBtnView = null;
    tvCancelBtnView.setOnClickListener(null);
    tvCancelBtnView = null;
    ivDeleteBtnView.setOnClickListener(null);
    ivDeleteBtnView = null;
    tvRefreshBtnView.setOnClickListener(null);
    tvRefreshBtnView = null;
  }
}
