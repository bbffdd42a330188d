package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.album.PhotoDetailActivity;

/**
 * Builds the graph for the photo detail screen; both builder inputs are required.
 */
public interface PhotoDetailComponent {
    /**
     * Every call on one component sets the same presenter.
     */
    void inject(PhotoDetailActivity activity);

    interface Builder {
        /**
         * Null throws NullPointerException; build throws IllegalStateException without it.
         */
        Builder photoDetailModule(PhotoDetailView view);

        /**
         * Required; every shared dependency comes from this component.
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        PhotoDetailComponent build();
    }
}
