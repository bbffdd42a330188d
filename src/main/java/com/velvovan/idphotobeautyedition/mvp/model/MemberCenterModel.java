package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.idphotobeautyedition.contract.SettingsModel;

/**
 * Model whose requests are the export's payment calls; it also holds the injected Gson and
 * Application until it is destroyed.
 */
public  class MemberCenterModel extends ExportPhotoModel implements SettingsModel {

    Gson mGson;
    Application mApplication;

    MemberCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references so this model no longer holds them once it is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
