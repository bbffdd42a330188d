/*
 * Wires a search screen's layout to its activity: the constructor looks up the input field, list
 * and state view by id and stores them in the activity's fields, then hooks three buttons to the
 * activity's click methods. unbind reverses both steps and may run only once, after which the
 * activity no longer holds the views and the buttons no longer call into it.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;

/**
 * 搜索
 */
public class SearchTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SearchTypeActivity target;

    /**
     * Each clickable view is kept only so that unbind can detach its listener.
     */
    private View refreshBtn;
    private View backBtn;
    private View searchBtn;

    @UiThread
    public SearchTypeActivity_ViewBinding(SearchTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // from source or the view is not of the given class.
        target.inInput = Utils.findRequiredViewAsType(source, R.id.in_input, "field 'inInput'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_subtype, "field 'rv'", RecyclerView.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
        refreshBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefreshClicked();
            }
        });
        // Back and search both call onViewClicked with the clicked view, so one method receives
        // both ids; refresh instead calls a method with no argument.
        view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
        backBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.in_search_btn, "method 'onViewClicked'");
        searchBtn = view;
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
        SearchTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inInput = null;
        target.rv = null;
        target.msv = null;

        refreshBtn.setOnClickListener(null);
        refreshBtn = null;
        backBtn.setOnClickListener(null);
        backBtn = null;
        searchBtn.setOnClickListener(null);
        searchBtn = null;
    }
}
