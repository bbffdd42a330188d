/*
 * Detail screen contract: shows one stored PhotoEntity and exposes its Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;

public interface PhotoDetailView extends IView {

    void showPhoto(PhotoEntity photo);

    Activity getActivity();
}
