package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LoginResp;

import io.reactivex.Observable;

/**
 * Login by scene and token, or register from a UserInfo; both give a LoginResp.
 */
public interface LoginModel extends IModel {

    Observable<LoginResp> login(String scene,String token);

    Observable<LoginResp> registerAccount(UserInfo account);
}
