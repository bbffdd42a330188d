/*
 * Declares the injector for ExportPhotoActivity: its builder accepts an AccountView and the
 * AppComponent, and build() returns a component that injects the activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;

public interface ExportPhotoComponent {
    void inject(ExportPhotoActivity activity);

    interface Builder {
        Builder exportPhotoModule(AccountView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        ExportPhotoComponent build();
    }
}
