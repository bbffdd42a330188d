/*
 * Fetches one type's details by id through the type service and returns the service's Observable
 * as is. onDestroy clears the injected Gson and Application after the parent cleanup.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.TypeDetailModel2;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.TypeService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import io.reactivex.Observable;

public class TypeDetailModel extends BaseModel implements TypeDetailModel2 {
    Gson mGson;
    Application mApplication;

    TypeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TypeDetailResp> getTypeDetail(int id) {
        // PrintPhotoModel.getTypeDetail makes the identical call, so a change to the service
        // method affects both classes.
        return mRepositoryManager.obtainRetrofitService(TypeService.class).getTypeDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
