/*
 * Requests a SwitchResp for an app name through AdService, plus a second request with no arguments
 * to another api service, each returned as the Retrofit observable from the repository manager.
 * Neither method reads the injected Gson or Application, which onDestroy clears.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.SwitchModel;
import com.velvovan.idphotobeautyedition.mvp.model.api.TencentApi;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.AdService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SwitchResp;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements SwitchModel {
    Gson mGson;
    Application mApplication;

    MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SwitchResp> getSwitch(String appName) {
        // The caller passes the app name in here, unlike FeedbackModel and LoginModel, which read
        // it from GeneralUtils themselves.
        return mRepositoryManager.obtainRetrofitService(AdService.class)
            .getSwitch(appName);
    }

    @Override
    public Observable<TencentBean> PostTencentData() {
        return mRepositoryManager.obtainRetrofitService(TencentApi.class)
            .PostTencentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
