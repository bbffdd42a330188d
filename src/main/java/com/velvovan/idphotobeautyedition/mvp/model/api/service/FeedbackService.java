package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FeedbackResp;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Feedback form. The field names follow the values the callers pass: app name, account,
 * "contact:text" and platform.
 */
public interface FeedbackService {

    /**
     * Form-encoded, so each argument becomes a field of the POST body rather than a query value.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<FeedbackResp> feedback(@Field("appname") String appName,
                                      @Field("user_name") String userName,
                                      @Field("content") String content,
                                      @Field("platform") String platform);
}
