package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LoginResp;

import io.reactivex.Observable;

/**
 * Login by account and password, or register from a UserInfo; both give a LoginResp.
 */
public interface LoginModel extends IModel {

    Observable<LoginResp> login(String username,String password);

    Observable<LoginResp> registerAccount(UserInfo account);
}
