package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LogoffResp;

import io.reactivex.Observable;

/**
 * Closes the account tied to the given phone (account) name.
 */
public interface LogoffModel extends IModel {

    Observable<LogoffResp> logoff(String phone);
}
