/*
 * Connects ExportPhotoActivity's layout to its fields and click handlers, and undoes those links
 * in unbind. The constructor looks up each id in source with Utils.findRequiredView or
 * findRequiredViewAsType, which throw if the id is missing or the view has the wrong type, so the
 * layout must contain every id used here. The clickable views are kept in private fields so that
 * unbind can detach their listeners later. unbind may run only once, because it nulls target and
 * treats a null target as already cleared.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;

public class ExportPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private ExportPhotoActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners; none of them is
   * read anywhere else.
   */
  private View wxPayBtnView;

  private View refreshBtnView;

  private View backBtnView;

  private View zfbPayBtnView;

  private View payBtnView;

  @UiThread
  public ExportPhotoActivity_ViewBinding(ExportPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast; the same reference feeds the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_wx_pay_btn, "field 'ivWxPayBtn' and method 'onViewClicked'");
    target.ivWxPayBtn = Utils.castView(view, R.id.iv_wx_pay_btn, "field 'ivWxPayBtn'", ImageView.class);
    wxPayBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // processed its queue, so a quick double tap on a pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
    // The refresh view gets no field, only a listener, and its handler takes no View argument.
    view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClicked();
      }
    });
    // Back, the zfb pay view and the pay button share onViewClicked(v) with the wx pay view, so
    // the activity has to tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb_pay_btn, "method 'onViewClicked'");
    zfbPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
    payBtnView = view;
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
    ExportPhotoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout being torn down.
    target.inTitle = null;
    target.ivPreview = null;
    target.etName = null;
    target.tvPrice = null;
    target.ivWxPayBtn = null;
    target.msv = null;
    target.llLoading = null;
    target.llAli = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // target.
    wxPayBtnView.setOnClickListener(null);
    wxPayBtnView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    zfbPayBtnView.setOnClickListener(null);
    zfbPayBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
