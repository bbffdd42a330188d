/*
 * Single-method callback that hands back one string result, with no error path.
 */
package com.velvovan.idphotobeautyedition.app.callback;

public interface StringCallback {
    void onResult(String result);
}
