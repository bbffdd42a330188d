/*
 * Wires OrderFragment to its layout. The constructor looks up each required view under the given
 * root, stores the typed ones into the fragment's fields and attaches click handlers, and unbind
 * undoes all of it. All four tab buttons route to onViewClicked, which tells them apart by id,
 * while the refresh button calls onRefreshClicked. The five clickable views are kept in fields
 * only so unbind can detach their listeners. unbind can run once, because target doubles as the
 * bound flag.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private OrderFragment target;

  private View totalBtnView;

  private View refreshBtnView;

  private View receivedBtnView;

  private View deliveredBtnView;

  private View completeBtnView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // The description text is what the lookup reports if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_total_btn, "field 'tvTotalBtn' and method 'onViewClicked'");
    target.tvTotalBtn = Utils.castView(view, R.id.tv_total_btn, "field 'tvTotalBtn'", TextView.class);
    totalBtnView = view;
    // Debounced handler, so a quick second tap right after the first is dropped instead of
    // reloading twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv'", RecyclerView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The refresh button has no field in the fragment, so only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received_btn, "method 'onViewClicked'");
    receivedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivered_btn, "method 'onViewClicked'");
    deliveredBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_btn, "method 'onViewClicked'");
    completeBtnView = view;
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
    OrderFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding on to the destroyed layout.
    target.tvTotalBtn = null;
    target.rv = null;
    target.msv = null;
    target.llLoading = null;

    totalBtnView.setOnClickListener(null);
    totalBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    receivedBtnView.setOnClickListener(null);
    receivedBtnView = null;
    deliveredBtnView.setOnClickListener(null);
    deliveredBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
