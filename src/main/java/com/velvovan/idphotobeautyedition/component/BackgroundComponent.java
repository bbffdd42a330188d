/*
 * Declares the injector for BackgroundActivity: a builder is given a ColorPickerView and the
 * AppComponent, and build() returns a component able to inject that activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.BackgroundActivity;

public interface BackgroundComponent {
    void inject(BackgroundActivity activity);

    interface Builder {
        Builder backgroundModule(ColorPickerView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        BackgroundComponent build();
    }
}
