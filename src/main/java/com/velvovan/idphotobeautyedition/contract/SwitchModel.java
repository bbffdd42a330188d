/*
 * Model for the switch settings and a Tencent data post.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SwitchResp;

import io.reactivex.Observable;

/**
 * Fetches the switch settings for an app name.
 */
public interface SwitchModel extends IModel {

    Observable<SwitchResp> getSwitch(String appName);

    /**
     * Takes no arguments; BeautifyModel declares the same call.
     */
    Observable<TencentBean> PostTencentData();
}
