/*
 * Loads banners and type lists as Retrofit observables: banners for a group go through
 * BannerService, and main types plus the subtypes under a parent id go through TypeService. Each
 * method fetches the service from the repository manager and returns its observable with no
 * mapping, caching or error handling, so callers get the raw responses. onDestroy only clears the
 * injected Gson and Application.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.BannerService;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.TypeService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel extends BaseModel implements com.velvovan.idphotobeautyedition.contract.HomeModel {
    Gson mGson;
    Application mApplication;

    HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<BannerResp>> getBannerList(String group) {
        return mRepositoryManager.obtainRetrofitService(BannerService.class).getBannerList(group);
    }

    @Override
    public Observable<MainTypeResp> getMainTypeList() {
        return mRepositoryManager.obtainRetrofitService(TypeService.class).getMainTypeList();
    }

    @Override
    public Observable<SubtypeResp> getSubtypeList(int parentId) {
        // parentId is passed on unchecked, so any range or existence check is left to the service.
        return mRepositoryManager.obtainRetrofitService(TypeService.class).getSubtypeList(parentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
