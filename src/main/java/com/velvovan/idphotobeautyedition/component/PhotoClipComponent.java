package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoClipActivity;

/**
 * Builds the graph for the crop screen from the view and app component.
 */
public interface PhotoClipComponent {
    void inject(PhotoClipActivity activity);

    interface Builder {
        /**
         * Required like appComponent; null throws at once, and an unset value fails in build.
         */
        Builder photoClipModule(BeautyResultView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PhotoClipComponent build();
    }
}
