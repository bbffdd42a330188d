/*
 * Wires PhotoSaveActivity's annotated fields and click handler to views found under a root view,
 * and undoes that wiring in unbind. The constructor needs the layout to exist already: every
 * lookup is required and fails when an id is absent. unbind can run once; it clears the activity's
 * two fields and the listeners on the three buttons kept here.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.idphotobeautyedition.R;

public class PhotoSaveActivity_ViewBinding implements Unbinder {
    @UiThread
    public PhotoSaveActivity_ViewBinding(final PhotoSaveActivity target, View source) {
        this.target = target;

        target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        View view;
        // The back, print and export buttons all call the same onViewClicked, which tells them
        // apart by view id. Each view is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.in_back_btn, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores clicks that arrive right after an accepted one, so a
        // quick double tap does not start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print_btn, "method 'onViewClicked'");
        printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_export_btn, "method 'onViewClicked'");
        exportView = view;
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
        PhotoSaveActivity target = this.target;
        // A second unbind finds target already null and throws rather than touching views again.
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.inTitle = null;
        target.ivPreview = null;
        // Listeners are removed because each one holds the activity as its target.
        backView.setOnClickListener(null);
        backView = null;
        printView.setOnClickListener(null);
        printView = null;
        exportView.setOnClickListener(null);
        exportView = null;

    }

    private PhotoSaveActivity target;
    private View backView;
    private View printView;
    private View exportView;
}
