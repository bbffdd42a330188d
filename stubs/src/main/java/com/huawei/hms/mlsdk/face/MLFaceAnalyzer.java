// Stand-in for Huawei ML Kit face detection (com.huawei.hms.mlsdk.face.MLFaceAnalyzer): any image
// that is not a single flat colour holds one face covering the whole frame; a flat one holds none.
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MLFaceAnalyzer {

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.getPreviewBitmap();
        if (bitmap == null) {
            return new Task<>(null, new IllegalArgumentException("no image"));
        }
        List<MLFace> faces = new ArrayList<>();
        if (!isFlat(bitmap)) {
            faces.add(new MLFace());
        }
        return new Task<>(faces, null);
    }

    private static boolean isFlat(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int[] row = new int[width];
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                if (pixel != first) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Empty here, unlike ML Kit, whose stop frees the analyzer's resources.
     */
    public void stop() throws IOException {
    }
}
