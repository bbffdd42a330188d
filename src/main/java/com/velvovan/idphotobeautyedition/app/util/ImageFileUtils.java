package com.velvovan.idphotobeautyedition.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files: cut-outs as PNG (they keep their transparency) in the app's own folders,
 * finished photos in the public save folder.
 */
public class ImageFileUtils {

    /**
     * Saves as PNG under the app's external files folder of the given type (".cache", ...).
     * Returns the path, or null when nothing could be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirType) {
        File dir = FileUtils.getExternalDir(context, dirType);
        if (dir == null) {
            return null;
        }
        // The name is the current millisecond, so two saves in the same millisecond write to one
        // file.
        return write(bitmap, new File(dir, System.currentTimeMillis() + ".png"), ImageFormats.PNG);
    }

    /**
     * Saves into ImageFormats.SAVE_DIR under a time-stamped name. Returns the path, or null when
     * nothing could be written.
     */
    public static String saveToFile(Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = new File(ImageFormats.SAVE_DIR);
        // A folder that is missing and cannot be created returns null before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Every format other than PNG gets ".jpg", WEBP included.
        String suffix = format == ImageFormats.PNG ? ".png" : ".jpg";
        return write(bitmap, new File(dir, System.currentTimeMillis() + suffix), format);
    }

    /**
     * The photo is stretched to width x height without keeping its ratio; true turns on bilinear
     * filtering.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static String write(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        // try-with-resources closes the stream even when writing throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
