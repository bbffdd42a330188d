package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.PhotoEditView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoEditActivity;

/**
 * Builds the graph for the photo editor from the view and app component.
 */
public interface PhotoEditComponent {
    void inject(PhotoEditActivity activity);

    interface Builder {
        /**
         * Required; null throws immediately, and build fails with IllegalStateException if this or
         * appComponent is unset.
         */
        Builder photoEditModule(PhotoEditView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        PhotoEditComponent build();
    }
}
