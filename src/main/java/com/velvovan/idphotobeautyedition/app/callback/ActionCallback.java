/*
 * Reports whether an action finished, with no result data either way.
 */
package com.velvovan.idphotobeautyedition.app.callback;

public interface ActionCallback {
    void onSuccess();
    void onError();
}
