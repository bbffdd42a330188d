package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import java.util.List;

/**
 * Type detail screen; showPickOrShoot shows the pick and shoot buttons instead of the confirm
 * button, and the banners come as a list of drawable ids.
 */
public interface TypeDetailView extends IView {

    void showTypeDetail(TypeDetailResp.Bean typeDetail,boolean showPickOrShoot);

    void showBanners(List<Integer> bannerResIds);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showContent();

    void showError();

    Activity getActivity();

}
