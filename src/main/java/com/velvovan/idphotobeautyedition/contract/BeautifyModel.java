package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BeautyResp;

import io.reactivex.Observable;

/**
 * Beautify takes the image as Base64 and the smoothing, face-lifting, whitening and eye-enlarging
 * levels.
 */
public interface BeautifyModel extends IModel {

    Observable<BeautyResp> beautify(String base64, int smoothing, int faceLifting, int whitening, int eyeEnlarging);

    Observable<TencentBean> PostTencentData();
}
