package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's ResponseErrorListener: told of every error a stream ends with.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
