/*
 * Delivers a produced Bitmap on success, or signals failure without detail.
 */
package com.velvovan.idphotobeautyedition.app.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onSuccess(Bitmap bitmap);
    void onError();
}
