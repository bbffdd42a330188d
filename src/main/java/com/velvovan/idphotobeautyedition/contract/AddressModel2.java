package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data source for listing and deleting delivery addresses; both calls name the user.
 */
public interface AddressModel2 extends IModel {

    Observable<List<AddressResp>> getAddressList(String appName,String userName);

    Observable<Resp> delAddress(String userName,int id);
}
