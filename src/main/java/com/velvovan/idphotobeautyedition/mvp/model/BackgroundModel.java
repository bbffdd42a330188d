/*
 * Model that holds a repository manager plus Gson and Application fields set by injection, adds no
 * requests of its own, and only drops those two references when destroyed.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.SplashModel;

public class BackgroundModel extends BaseModel implements SplashModel {
    Gson mGson;
    Application mApplication;

    BackgroundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
