/*
 * Connects PhotoEditActivity's five fields to views in source and routes clicks on six views to
 * onViewClicked: back, next and four tab views. Any missing or wrongly typed id makes the
 * constructor throw. unbind reverses both kinds of link and throws if called a second time.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PhotoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private PhotoEditActivity target;

  /**
   * These six views are kept only so unbind can detach their click listeners.
   */
  private View tvBeautifyBtnView;

  private View backBtnView;

  private View nextBtnView;

  private View filterBtnView;

  private View clothingBtnView;

  private View bgBtnView;

  @UiThread
  public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View source) {
    this.target = target;

    View view;
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.pev = Utils.findRequiredViewAsType(source, R.id.pev, "field 'pev'", PhotoEditorView.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2_edit, "field 'vp2'", ViewPager2.class);
    // The beautify tab view is both a field and a click source, so it is looked up once and cast.
    // The activity needs the field to highlight this tab first in setFragments.
    view = Utils.findRequiredView(source, R.id.tv_beautify_btn, "field 'tvBeautifyBtn' and method 'onViewClicked'");
    target.tvBeautifyBtn = Utils.castView(view, R.id.tv_beautify_btn, "field 'tvBeautifyBtn'", TextView.class);
    tvBeautifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The other five clickable views have no fields; all of them call the same onViewClicked,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_btn, "method 'onViewClicked'");
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clothing_btn, "method 'onViewClicked'");
    clothingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bg_btn, "method 'onViewClicked'");
    bgBtnView = view;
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
    PhotoEditActivity target = this.target;
    // Throws on a repeated unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the old layout's views.
    target.inTitle = null;
    target.pev = null;
    target.vp2 = null;
    target.tvBeautifyBtn = null;
    target.llLoading = null;

    // Removing each listener stops the view from holding the listener and, through it, target.
    tvBeautifyBtnView.setOnClickListener(null);
    tvBeautifyBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    clothingBtnView.setOnClickListener(null);
    clothingBtnView = null;
    bgBtnView.setOnClickListener(null);
    bgBtnView = null;
  }
}
