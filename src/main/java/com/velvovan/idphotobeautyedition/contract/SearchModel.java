/*
 * Finds subtypes matching a keyword, returned in the same SubtypeResp shape as the type lists.
 */
package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.Observable;

public interface SearchModel extends IModel {

    Observable<SubtypeResp> getSubtypeByKeyword(String keyword);
}
