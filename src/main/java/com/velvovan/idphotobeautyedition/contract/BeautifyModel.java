package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BeautyResp;

import io.reactivex.Observable;

/**
 * Beautify takes a function name, a level and a color as separate red, green and blue ints.
 */
public interface BeautifyModel extends IModel {

    Observable<BeautyResp> beautify(String function, int level, int rcolor, int gcolor, int bcolor);

    Observable<TencentBean> PostTencentData();
}
