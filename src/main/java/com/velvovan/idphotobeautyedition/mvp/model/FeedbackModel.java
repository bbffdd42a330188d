/*
 * Sends user feedback: feedback() adds the app name from GeneralUtils and the fixed platform tag
 * "Android" to the user name and content, then returns FeedbackService's observable unchanged.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.FeedbackService;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FeedbackResp;

import io.reactivex.Observable;

/**
 * 描述：Feedback模块
 */
public class FeedbackModel extends BaseModel implements com.velvovan.idphotobeautyedition.contract.FeedbackModel {
    Gson mGson;
    Application mApplication;

    FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FeedbackResp> feedback(String userName, String content) {
        // The app name is read on each call rather than stored, and the arguments go on in the
        // order app name, user name, content, platform.
        String appname = GeneralUtils.getAppName();
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class)
            .feedback(appname, userName, content, "Android");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
