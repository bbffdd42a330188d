package com.velvovan.idphotobeautyedition.app;

import android.content.Context;

import com.jess.arms.b.b_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP hook that leaves every request and response unchanged.
 */
public class PassThroughHttpHandler implements b_2{
    public PassThroughHttpHandler(Context context) { }

    @Override
    public Request a(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response a(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
