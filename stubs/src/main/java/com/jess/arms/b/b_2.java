package com.jess.arms.b;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MVPArms's GlobalHttpHandler: sees every request before it is sent and every
 * response (with its body text) before the caller does.
 */
public interface b_2 {
    Request a(Interceptor.Chain chain, Request request);

    Response a(String httpResult, Interceptor.Chain chain, Response response);
}
