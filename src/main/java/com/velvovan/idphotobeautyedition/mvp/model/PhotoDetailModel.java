/*
 * Keeps an injected Gson and Application for the ShareModel contract and defines no requests.
 * onDestroy() runs the base cleanup first and then nulls both references.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.ShareModel;

public class PhotoDetailModel extends BaseModel implements ShareModel {
    Gson mGson;
    Application mApplication;

    PhotoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
