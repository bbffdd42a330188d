/*
 * Declares the injector for AlbumFragment: a builder takes a PhotoListView and the AppComponent,
 * and build() returns the component that injects the fragment.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.PhotoListView;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.AlbumFragment;

public interface AlbumComponent {
    void inject(AlbumFragment fragment);

    interface Builder {
        Builder albumModule(PhotoListView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        AlbumComponent build();
    }
}
