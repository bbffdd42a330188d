/*
 * Fetches the main type list and subtype lists from TypeService, which it obtains from the
 * repository manager on every call. Unlike the address models, these requests send no JSON body.
 * getMainTypeList takes no arguments, and getSubtypeList passes the main type id straight to the
 * service.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.TypeModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.TypeService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

public class AllTypeModel extends BaseModel implements TypeModel {
    /**
     * Injected after construction and cleared in onDestroy; neither request method uses them.
     */
    Application mApplication;
    Gson mGson;

    AllTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainTypeResp> getMainTypeList() {
        return mRepositoryManager
                .obtainRetrofitService(TypeService.class)
                .getMainTypeList();
    }

    @Override
    public Observable<SubtypeResp> getSubtypeList(int mainTypeId) {
        return mRepositoryManager
                .obtainRetrofitService(TypeService.class)
                .getSubtypeList(mainTypeId);
    }

    /**
     * Releases the injected references after the base class tears down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
