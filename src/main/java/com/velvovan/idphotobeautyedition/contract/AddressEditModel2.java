/*
 * Adds or edits a delivery address for a user of a named app; both calls return a generic Resp.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

public interface AddressEditModel2 extends IModel {

    Observable<Resp> addAddress(String appName,String userName,String consignee,String phone,String addressCity,String address);

    /**
     * Same fields as addAddress, plus the id of the address to change.
     */
    Observable<Resp> editAddress(String appName,String userName,int id,String consignee,String phone,String addressCity,String address);
}
