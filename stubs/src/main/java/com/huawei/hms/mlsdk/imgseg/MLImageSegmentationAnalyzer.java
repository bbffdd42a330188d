// Stand-in for Huawei ML Kit person segmentation (com.huawei.hms.mlsdk.imgseg
// .MLImageSegmentationAnalyzer): the whole image is the foreground, as an ARGB copy.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.getPreviewBitmap();
        if (bitmap == null) {
            return new Task<>(null, new IllegalArgumentException("no image"));
        }
        return new Task<>(new MLImageSegmentation(bitmap.copy(Bitmap.Config.ARGB_8888, true)), null);
    }

    /**
     * Empty here; ML Kit's stop frees the analyzer.
     */
    public void stop() throws IOException {
    }
}
