/*
 * Photo list screen contract: shows stored PhotoEntity records, toggles pull-to-refresh, sets an
 * int page state and exposes its Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;

import java.util.List;

public interface PhotoListView extends IView {

    void showPhotos(List<PhotoEntity> photos);

    void setRefreshing(boolean refreshing);

    void setPageState(int pageState);

    Activity getActivity();

    /** Clears the list's placeholder content. */
    void clearPlaceholder();
}
