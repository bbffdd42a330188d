/*
 * Global HTTP hook that returns every request and response unmodified; the constructor's context
 * is not kept.
 */
package com.velvovan.idphotobeautyedition.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughHttpHandler implements GlobalHttpHandler {
    public PassThroughHttpHandler(Context context) { }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
