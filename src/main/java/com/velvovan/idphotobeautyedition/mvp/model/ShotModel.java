/*
 * Makes no network calls of its own. It only carries the repository manager and the two injected
 * fields, which onDestroy sets to null after the parent cleanup.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.MineModel;

public class ShotModel extends BaseModel implements MineModel {
    Gson mGson;
    Application mApplication;

    ShotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
