/*
 * Looks up subtypes by keyword through the type service and returns the service's Observable
 * unchanged. onDestroy drops the injected Gson and Application references after the parent
 * cleanup.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.SearchModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.TypeService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

public class SearchTypeModel extends BaseModel implements SearchModel {
    Gson mGson;
    Application mApplication;

    SearchTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SubtypeResp> getSubtypeByKeyword(String keyword) {
        // The keyword is forwarded as given, with no trimming or empty check, so blank input
        // reaches the service as is.
        return mRepositoryManager.obtainRetrofitService(TypeService.class).getSubtypeByKeyword(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
