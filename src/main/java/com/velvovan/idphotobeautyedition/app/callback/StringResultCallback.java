/*
 * Reports success with a path string, or failure with a message text.
 */
package com.velvovan.idphotobeautyedition.app.callback;

public interface StringResultCallback {
    void onSuccess(String path);
    void onFailure(String msg);
}
