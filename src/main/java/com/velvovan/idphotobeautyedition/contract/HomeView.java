/*
 * Home screen contract: shows banners, main types and subtypes, switches the loading view and the
 * pull-to-refresh indicator, and exposes its Activity.
 */
package com.velvovan.idphotobeautyedition.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import java.util.List;

public interface HomeView extends IView {

    void showBanners(List<BannerResp> bannerList);

    /**
     * Takes the Bean entries of a MainTypeResp, not the response itself; showSubtypes likewise
     * takes SubtypeResp.Bean entries.
     */
    void showMainTypes(List<MainTypeResp.Bean> mainTypeList);

    void showSubtypes(List<SubtypeResp.Bean> subtypeList);

    void showLoading();

    void hideLoading();

    void setRefreshing(boolean refreshing);

    /** The home data is being loaded. */
    void showProgress();

    /** The sizes arrived; the page shows its content. */
    void onSubtypesReady();

    Activity getActivity();
}
