/*
 * Connects PrintPhotoActivity's fifteen annotated fields and its two click handlers to the views
 * under a root view, and releases them in unbind. Every lookup is required, so the layout must
 * contain each of these ids. Eight clickable views are stored in this object's own fields. Seven
 * of them call onViewClicked with the tapped view, and the refresh button calls onRefreshClicked
 * with no argument. unbind nulls the activity's fields, detaches each stored listener and can run
 * only once.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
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
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PrintView;

public class PrintPhotoActivity_ViewBinding implements Unbinder {
    @UiThread
    public PrintPhotoActivity_ViewBinding(final PrintPhotoActivity target, View source) {
        // target is kept so that unbind clears the same activity's fields later.
        this.target = target;

        // Each lookup carries a description that goes into the error text when the view is missing
        // or has another type.
        target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPlatesNum = Utils.findRequiredViewAsType(source, R.id.tv_plates_num, "field 'tvPlatesNum'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        View view;
        // The wx button is both a bound field and a click source. It is looked up once as a plain
        // View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_wx_pay_btn, "field 'ivWxPayBtn' and method 'onViewClicked'");
        target.ivWxPayBtn = Utils.castView(view, R.id.iv_wx_pay_btn, "field 'ivWxPayBtn'", ImageView.class);
        // The uncast View is stored for unbind, which only needs to clear its listener.
        wxPayView = view;
        // A click passes the tapped view to onViewClicked, where a switch on its id picks the
        // action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
        // pv has to be a PrintView in the layout, or the type check fails.
        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PrintView.class);
        target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        // The refresh button is only a click source, so no field is set on the activity.
        view = Utils.findRequiredView(source, R.id.tv_refresh_btn, "method 'onRefreshClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onRefreshClicked takes no view, so the click argument is dropped.
                target.onRefreshClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address row opens the address picker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_select_btn, "method 'onViewClicked'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add and reduce buttons both call onViewClicked, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_add_btn, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce_btn, "method 'onViewClicked'");
        reduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the wx button, the zfb button has no field on the activity, so only its view is
        // kept here.
        view = Utils.findRequiredView(source, R.id.iv_zfb_pay_btn, "method 'onViewClicked'");
        zfbPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Pay button; its click sends the current payType to the presenter.
        view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
        payView = view;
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
        PrintPhotoActivity target = this.target;
        // Calling unbind a second time throws because target has already been cleared.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later call fails the check above.
        this.target = null;
        // The activity's fields are nulled so the views can no longer be reached through the
        // activity after unbind.
        target.inTitle = null;
        target.tvAddress = null;
        target.tvCity = null;
        target.tvInfo = null;
        target.tvSize = null;
        target.tvNumber = null;
        target.tvPrice = null;
        target.tvPlatesNum = null;
        target.tvFreight = null;
        target.tvTotalPrice = null;
        target.ivWxPayBtn = null;
        target.llLoading = null;
        target.msv = null;
        target.pv = null;
        target.llAli = null;
        // Listeners are removed from the stored views because each one holds the activity as its
        // target.
        wxPayView.setOnClickListener(null);
        wxPayView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        backView.setOnClickListener(null);
        backView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        addView.setOnClickListener(null);
        addView = null;
        reduceView.setOnClickListener(null);
        reduceView = null;
        zfbPayView.setOnClickListener(null);
        zfbPayView = null;
        payView.setOnClickListener(null);
        payView = null;

    }

    /**
     * Set by the constructor and nulled by unbind; null means the bindings are gone.
     */
    private PrintPhotoActivity target;
    private View wxPayView;
    private View refreshView;
    private View backView;
    private View addressView;
    private View addView;
    private View reduceView;
    private View zfbPayView;
    private View payView;
}
