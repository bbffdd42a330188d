/*
 * Declares the injector for AllTypeActivity: its builder accepts a TypeSelectView and the
 * AppComponent, and build() then returns a component that injects the activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.TypeSelectView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.AllTypeActivity;

public interface AllTypeComponent {
    void inject(AllTypeActivity activity);

    interface Builder {
        Builder allTypeModule(TypeSelectView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        AllTypeComponent build();
    }
}
