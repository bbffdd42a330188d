/*
 * Main types and the subtypes under a parent id; HomeModel declares the same two calls.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

public interface TypeModel extends IModel {

    Observable<MainTypeResp> getMainTypeList();

    Observable<SubtypeResp> getSubtypeList(int parentId);
}
