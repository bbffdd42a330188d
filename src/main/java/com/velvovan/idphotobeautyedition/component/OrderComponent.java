/*
 * Declares the injector for OrderFragment: its builder takes an OrderListView and the
 * AppComponent, and build() returns a component that injects the fragment.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.OrderFragment;

public interface OrderComponent {
    void inject(OrderFragment fragment);

    interface Builder {
        Builder orderModule(OrderListView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        OrderComponent build();
    }
}
