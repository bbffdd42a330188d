package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import java.util.List;

/**
 * Type detail screen; showThumb decides whether the thumbnail is shown, and the size options come
 * as a list of integers.
 */
public interface TypeDetailView extends IView {

    void showTypeDetail(TypeDetailResp.Bean typeDetail,boolean showThumb);

    void showSizeOptions(List<Integer> sizeOptions);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showContent();

    void showError();

    Activity getActivity();

}
