/*
 * Declares the injector for HomeFragment: its builder takes a HomeView and the AppComponent, and
 * build() returns a component to inject it.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.HomeView;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.HomeFragment;

public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder homeModule(HomeView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        HomeComponent build();
    }
}
