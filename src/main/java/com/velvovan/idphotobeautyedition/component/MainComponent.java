/*
 * Declares the injector for MainActivity: a builder takes a LoadingView and the AppComponent, and
 * build() returns a component that injects the activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.LoadingView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder mainModule(LoadingView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        MainComponent build();
    }
}
