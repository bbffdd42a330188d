package com.velvovan.idphotobeautyedition.app.util;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

/**
 * Stream helpers shared by the presenters.
 */
public class RxTransformers {

    /** Disposes the stream when the view's screen is destroyed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // Apply it with compose() on each stream that a presenter starts for this view.
        return com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(view);
    }
}
