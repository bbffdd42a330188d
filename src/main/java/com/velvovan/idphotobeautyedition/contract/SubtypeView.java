/*
 * Subtype list screen contract with loading, hide-loading, empty and error states besides showing
 * the Bean list.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import java.util.List;

public interface SubtypeView extends IView {

    void showSubtypes(List<SubtypeResp.Bean> subtypeList);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    Activity getActivity();
}
