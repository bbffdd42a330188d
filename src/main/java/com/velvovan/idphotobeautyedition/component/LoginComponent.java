/*
 * Declares the injector for LoginActivity: its builder accepts an ActivityHolderView and the
 * AppComponent, and build() returns the injecting component.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder loginModule(ActivityHolderView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        LoginComponent build();
    }
}
