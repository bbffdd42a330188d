/*
 * Connects the type-detail layout to TypeDetailActivity: the constructor stores ten views in the
 * activity's fields and attaches click listeners to five buttons, and unbind undoes both. Four of
 * the buttons route to onViewClicked, which tells them apart by the clicked view's id, while the
 * refresh button calls onRefreshClicked. unbind can run only once per binding, because a second
 * call finds target already cleared and throws.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;
import com.velvovan.idphotobeautyedition.R;

public class TypeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; clearing it marks the binding as released.
     */
    private TypeDetailActivity target;

    /**
     * Kept only so that unbind can remove each listener; the select and shot buttons have no field
     * on the activity.
     */
    private View determineBtn;
    private View refreshBtn;
    private View backBtn;
    private View selectBtn;
    private View shotBtn;

    @UiThread
    public TypeDetailActivity_ViewBinding(TypeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another class, so the layout must contain all of these views.
        target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvPixel = Utils.findRequiredViewAsType(source, R.id.tv_pixel, "field 'tvPixel'", TextView.class);
        target.tvPpi = Utils.findRequiredViewAsType(source, R.id.tv_ppi, "field 'tvPpi'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // The confirm button is both a field and a click target, so it is looked up once as a
        // plain View, cast for the field, and kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_determine_btn, "field 'tvDetermineBtn' and method 'onViewClicked'");
        target.tvDetermineBtn = Utils.castView(view, R.id.tv_determine_btn, "field 'tvDetermineBtn'", TextView.class);
        determineBtn = view;
        // DebouncingOnClickListener filters out a rapid repeat click before it reaches the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
        refreshBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefreshClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
        backBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_btn, "method 'onViewClicked'");
        selectBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shot_btn, "method 'onViewClicked'");
        shotBtn = view;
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
        TypeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.inTitle = null;
        target.banner = null;
        target.tvType = null;
        target.tvSize = null;
        target.tvPixel = null;
        target.tvPpi = null;
        target.tvFormat = null;
        target.msv = null;
        target.llSelect = null;
        target.tvDetermineBtn = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // captured in the constructor.
        determineBtn.setOnClickListener(null);
        determineBtn = null;
        refreshBtn.setOnClickListener(null);
        refreshBtn = null;
        backBtn.setOnClickListener(null);
        backBtn = null;
        selectBtn.setOnClickListener(null);
        selectBtn = null;
        shotBtn.setOnClickListener(null);
        shotBtn = null;
    }
}
