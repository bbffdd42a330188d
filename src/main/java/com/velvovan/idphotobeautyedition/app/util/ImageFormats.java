package com.velvovan.idphotobeautyedition.app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * Output formats of saved photos and the public folder that finished photos are saved to.
 */
public class ImageFormats {
    public static final Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
    public static final Bitmap.CompressFormat PNG = Bitmap.CompressFormat.PNG;

    /**
     * Pictures/IDPhoto on the shared storage, where the gallery finds the saved photos.
     */
    public static final String SAVE_DIR = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), "IDPhoto").getAbsolutePath();
}
