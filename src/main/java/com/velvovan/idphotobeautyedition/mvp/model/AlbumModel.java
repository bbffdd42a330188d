/*
 * Holds no request methods; it only keeps the injected Application and Gson, set after
 * construction, and clears both in onDestroy after the base teardown.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.UpdateModel;

public class AlbumModel extends BaseModel implements UpdateModel {
    Application mApplication;
    Gson mGson;

    AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
