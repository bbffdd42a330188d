package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import java.util.List;

/**
 * Main-type list is shown together with the position of the selected entry; the subtype list is
 * shown separately.
 */
public interface TypeSelectView extends IView {
    void showMainTypes(List<MainTypeResp.Bean> mainTypes,int position);

    void showSubtypes(List<SubtypeResp.Bean> subtypes);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    Activity getActivity();
}
