/*
 * Draws the source bitmap, scaled to fit and centred, into a pooled bitmap of the requested size,
 * and leaves the four margins transparent. equals, hashCode and updateDiskCacheKey all derive from
 * the class ID and the four padding floats. Glide's memory and disk caches therefore share results
 * between transforms with equal padding and keep different padding apart.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that fits the image (centred, aspect kept) inside the target size less the
 * given left, top, right and bottom padding in pixels; the padding stays transparent.
 */
public class PaddingTransform extends BitmapTransformation {
    private static final String ID = "com.velvovan.idphotobeautyedition.mvp.ui.widget.PaddingTransform";

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public PaddingTransform(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Clamped to 1 so padding at least as large as the output never gives a zero or negative
        // box and scale. Example: outWidth 100 with left 30 and right 30 gives 40; with left and
        // right of 60 each it gives 1.
        float innerWidth = Math.max(1f, outWidth - left - right);
        float innerHeight = Math.max(1f, outHeight - top - bottom);
        // Taking the smaller ratio fits both sides. Example: a 400×200 source in a 40×80 box gives
        // min(0.1, 0.4) = 0.1, so 40×20, x = left + 0 and y = top + (80 − 20)/2 = top + 30.
        float scale = Math.min(innerWidth / toTransform.getWidth(), innerHeight / toTransform.getHeight());
        float width = toTransform.getWidth() * scale;
        float height = toTransform.getHeight() * scale;
        float x = left + (innerWidth - width) / 2f;
        float y = top + (innerHeight - height) / 2f;
        // ARGB_8888 keeps an alpha channel, which the transparent padding needs.
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // A pooled bitmap can still hold another image's pixels, so it is cleared to fully
        // transparent before drawing.
        result.eraseColor(0);
        // A null source rectangle draws the whole bitmap; FILTER_BITMAP_FLAG smooths the scaling.
        new Canvas(result).drawBitmap(toTransform, null, new RectF(x, y, x + width, y + height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingTransform)) {
            return false;
        }
        PaddingTransform other = (PaddingTransform) o;
        // The comparison uses exact float equality and must stay consistent with hashCode.
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits hashes each padding exactly, and the ID's hash keeps this class's
        // hashes apart from other transforms'.
        return ID.hashCode() + 31 * (Float.floatToIntBits(left) + 31 * (Float.floatToIntBits(top)
                + 31 * (Float.floatToIntBits(right) + 31 * Float.floatToIntBits(bottom))));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // 16 bytes hold the four 4-byte floats in a fixed order, so any padding change gives a
        // different disk cache key. CHARSET is the charset Glide's Key defines.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(left).putFloat(top).putFloat(right).putFloat(bottom).array());
    }
}
