package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Photo spec catalogue: main types, the specs (subtypes) of one main type, keyword search and the
 * full detail of one spec.
 */
public interface TypeService {

    @GET("types")
    Observable<MainTypeResp> getMainTypeList();

    /**
     * mainTypeId is the id of a main type from getMainTypeList.
     */
    @GET("types/sub")
    Observable<SubtypeResp> getSubtypeList(@Query("typeid") int mainTypeId);

    /**
     * Replies in the same SubtypeResp shape as getSubtypeList, so one adapter can show both.
     */
    @GET("types/search")
    Observable<SubtypeResp> getSubtypeByKeyword(@Query("keyword") String keyword);

    /**
     * id is the id of a subtype.
     */
    @GET("types/detail")
    Observable<TypeDetailResp> getTypeDetail(@Query("id") int id);
}
