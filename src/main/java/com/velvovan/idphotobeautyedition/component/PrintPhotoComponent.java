package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;

/**
 * Builds the graph for the print photo screen from the given view and app component.
 */
public interface PrintPhotoComponent {
    /**
     * Dagger fills the activity's injected fields; call it before they are used.
     */
    void inject(PrintPhotoActivity activity);

    /**
     * Each setter returns a Builder, so the two calls chain before build.
     */
    interface Builder {
        Builder view(CheckoutView view);

        /**
         * Required; build rejects a missing app component.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        PrintPhotoComponent build();
    }
}
