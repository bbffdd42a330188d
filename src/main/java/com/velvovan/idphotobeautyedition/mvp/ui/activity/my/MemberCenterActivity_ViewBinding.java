/*
 * Connects a MemberCenterActivity to its layout. The constructor fills six view fields from source
 * and hooks four buttons (back, wx, zfb and pay) to onViewClicked(View), keeping each clicked view
 * so unbind() can detach it. Each required lookup throws if the layout lacks the id, and its text
 * names the field or method for the message. unbind() can run once, and a second call throws
 * because target is already null.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  private View payButton;

  private View wxPayButton;

  private View zfbPayButton;

  private View backButton;

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
    // The wx button is both a field and a click target, so it is looked up once as a plain View
    // and cast for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_wx_pay_btn, "field 'tvWxPayBtn' and method 'onViewClicked'");
    target.tvWxPayBtn = Utils.castView(view, R.id.tv_wx_pay_btn, "field 'tvWxPayBtn'", TextView.class);
    wxPayButton = view;
    // All four listeners pass the clicked view on, which lets the switch in onViewClicked pick the
    // branch by id. Repeat clicks in quick succession are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_btn, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb_pay_btn, "method 'onViewClicked'");
    zfbPayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
    payButton = view;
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
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.tvUsername = null;
    target.tvVipTime = null;
    target.rvPrice = null;
    target.rvPrivilege = null;
    // Clearing both the fields and the listeners, which capture the activity, leaves no reference
    // between the activity and these views from either side.
    target.tvWxPayBtn = null;

    wxPayButton.setOnClickListener(null);
    wxPayButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    zfbPayButton.setOnClickListener(null);
    zfbPayButton = null;
    payButton.setOnClickListener(null);
    payButton = null;
  }
}
