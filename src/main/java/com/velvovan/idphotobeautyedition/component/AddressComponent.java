/*
 * Declares how an AddressActivity is injected: a builder accepts an AddressListView and the
 * app-wide AppComponent, then build() returns the component whose inject fills the activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;

public interface AddressComponent {
    void inject(AddressActivity activity);

    interface Builder {
        Builder addressModule(AddressListView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        AddressComponent build();
    }
}
