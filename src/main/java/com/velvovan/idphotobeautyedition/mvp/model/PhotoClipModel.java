/*
 * Holds an injected Gson and Application for the PlaceholderModel contract and adds no requests of
 * its own. onDestroy() runs the base cleanup and then sets both fields to null.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.PlaceholderModel;

public  class PhotoClipModel extends BaseModel implements PlaceholderModel {

    Gson mGson;

    Application mApplication;

    PhotoClipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
