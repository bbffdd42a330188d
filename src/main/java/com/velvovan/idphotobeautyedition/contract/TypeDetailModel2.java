/*
 * Fetches the detail of one type by its int id, as a TypeDetailResp.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import io.reactivex.Observable;

public interface TypeDetailModel2 extends IModel {

    Observable<TypeDetailResp> getTypeDetail(int typeId);
}
