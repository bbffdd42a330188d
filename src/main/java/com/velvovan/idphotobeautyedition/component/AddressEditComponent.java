/*
 * Declares the injector for AddressEditActivity: its builder accepts an OrderSubmitView and the
 * AppComponent, and build() returns a component that can inject that activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.OrderSubmitView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressEditActivity;

public interface AddressEditComponent {
    void inject(AddressEditActivity activity);

    interface Builder {
        Builder addressEditModule(OrderSubmitView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        AddressEditComponent build();
    }
}
