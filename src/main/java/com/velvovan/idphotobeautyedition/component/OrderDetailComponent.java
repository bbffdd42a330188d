package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.OrderDetailView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.order.OrderDetailActivity;

/**
 * Builds the graph for the order detail screen from the view and app component.
 */
public interface OrderDetailComponent {
    /**
     * Repeated calls on one component set the same presenter.
     */
    void inject(OrderDetailActivity activity);

    interface Builder {
        /**
         * Required; null throws NullPointerException, and build throws IllegalStateException if
         * this is never set.
         */
        Builder orderDetailModule(OrderDetailView view);

        /**
         * Required; build rejects a missing app component.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        OrderDetailComponent build();
    }
}
