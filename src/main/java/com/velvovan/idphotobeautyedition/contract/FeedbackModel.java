package com.velvovan.idphotobeautyedition.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FeedbackResp;

import io.reactivex.Observable;

/**
 * Sends feedback text under the user's account name.
 */
public interface FeedbackModel extends IModel {

    Observable<FeedbackResp> feedback(String userName,String content);
}
