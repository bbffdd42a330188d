package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Home data: the banner list of a group name, the main types, and the subtypes for a parent
 * id.
 */
public interface HomeModel extends IModel {

    Observable<List<BannerResp>> getBannerList(String group);

    Observable<MainTypeResp> getMainTypeList();

    Observable<SubtypeResp> getSubtypeList(int parentId);
}
