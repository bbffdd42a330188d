/*
 * Turns network and parsing failures from the RxErrorHandler pipeline into short Chinese messages
 * for the user. handleResponseError logs the throwable and picks a message by exception type,
 * handing HTTP status codes to httpErrorMessage. It then shows the result in a snackbar.
 */
package com.velvovan.idphotobeautyedition.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorMessageHandler implements ResponseErrorListener {

    /**
     * Only 500, 404, 403 and 307 get fixed texts; any other code, such as 502, falls back to the
     * exception's own message.
     */
    private String httpErrorMessage(HttpException httpException){
        if (httpException.code() == 500){
            return "服务器发生错误";
        }

        if(httpException.code() == 404){
            return "请求地址不存在";
        }

        if(httpException.code() == 403){
            return "请求被服务器拒绝";
        }

        if(httpException.code() == 307){
            return "请求被重定向到其他页面";
        }

        return httpException.message();
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {

        Timber.tag("Catch-Error").w(t.getMessage());
        // Kept for any throwable not matched below, for example an IllegalStateException.
        String errorMessage = "未知错误";
        //这里不光只能打印错误,还可以根据不同的错误做出不同的逻辑处理
        //这里只是对几个常用错误进行简单的加工后显示给用户
        if (t instanceof UnknownHostException) {
            errorMessage = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时";
        } else if (t instanceof HttpException) {
            errorMessage = httpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMessage = "数据解析错误";
        }
        com.jess.arms.utils.ArmsUtils.snackbarText(errorMessage);
    }
}
