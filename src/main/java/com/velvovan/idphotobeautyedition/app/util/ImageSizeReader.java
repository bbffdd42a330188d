package com.velvovan.idphotobeautyedition.app.util;

import android.graphics.BitmapFactory;

import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;
import com.velvovan.idphotobeautyedition.mvp.model.entity.view.Margin;

/**
 * Photo sizes and how a photo of a given ratio fits a box.
 */
public class ImageSizeReader {

    /**
     * The size BitmapFactory decodes the file to (no EXIF rotation), the same pixels the crop
     * works on. A file that cannot be read gives 0 x 0.
     */
    public static Size readSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth and outHeight are -1 when decoding fails, and max turns that into 0.
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * The largest box of ratio width / height that fits into maxWidth x maxHeight.
     */
    public static Size fitSize(float ratio, float maxWidth, float maxHeight) {
        // Example: a ratio of 0.75 inside 1080 x 1080 gives 1 > 0.75, so the box is 810 x 1080.
        if (maxWidth / maxHeight > ratio) {
            return new Size(maxHeight * ratio, maxHeight);
        }
        return new Size(maxWidth, maxWidth / ratio);
    }

    /**
     * Where a photo shown fit-centre inside width x height lies, as absolute edges.
     */
    public static Margin computeMargin(Size photo, float width, float height) {
        Size shown = fitSize(photo.getWidth() / photo.getHeight(), width, height);
        // Example: a 3:4 photo in 1080 x 1080 is shown 810 wide, so left = 135, top = 0, and the
        // edges are 135, 0, 945, 1080.
        float left = (width - shown.getWidth()) / 2;
        float top = (height - shown.getHeight()) / 2;
        return new Margin(left, top, left + shown.getWidth(), top + shown.getHeight());
    }
}
