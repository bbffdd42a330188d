package com.velvovan.idphotobeautyedition.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps to and from Base64 text, as the beautify service takes and returns them. PNG keeps the
 * cut-out's transparency.
 */
public class Base64Utils {

    public static String encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP gives a single line with no newlines, as needed inside a JSON string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Null when the text is not Base64 or not an image.
     */
    public static Bitmap decode(String base64) {
        try {
            // Bad padding or bad characters throw IllegalArgumentException; DEFAULT accepts line
            // breaks in the input.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
