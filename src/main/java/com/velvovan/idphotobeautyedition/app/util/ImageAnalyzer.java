/*
 * Runs person-photo checks on a bitmap with the HMS ML SDK: face detection reporting whether at
 * least one face was found, and portrait segmentation returning the foreground bitmap. Public
 * entry points take a bitmap or a file path, decode when needed, and answer a null bitmap with a
 * toast and callback.onError before handing off to one of two private workers. Each worker creates
 * its own analyzer, submits the frame asynchronously, reports through the callback in the success
 * or failure listener, then stops that analyzer. Results therefore arrive after the public method
 * has returned.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.velvovan.idphotobeautyedition.app.callback.ActionCallback;
import com.velvovan.idphotobeautyedition.app.callback.BitmapCallback;

import java.io.IOException;
import java.util.List;

public class ImageAnalyzer {

    public static void detectFaceFromFile(String path, ActionCallback callback) {
        // decodeFile returns null when the path is missing or not a decodable image, which takes
        // the same error path as a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ToastUtils.show("检测失败！请重新拍摄或使用相册图片！");
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        analyzeFace(bitmap, callback);
    }


    public static void detectFace(Bitmap bitmap, ActionCallback callback) {
        if (bitmap == null) {
            ToastUtils.show("检测失败！请重新拍摄或使用相册图片！");
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        analyzeFace(bitmap, callback);
    }

    public static void segmentPerson(Bitmap bitmap, BitmapCallback callback) {
        if (bitmap == null) {
            ToastUtils.show("检测失败！请重新拍摄或使用相册图片！");
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        extractForeground(bitmap, callback);
    }

    private static void analyzeFace(Bitmap bitmap, ActionCallback callback) {
        // A fresh face analyzer is made for every call and stopped in whichever listener fires.
        MLFaceAnalyzer analyzer = MLAnalyzerFactory.getInstance().getFaceAnalyzer();
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        Task<List<MLFace>> task = analyzer.asyncAnalyseFrame(frame);
        task.addOnSuccessListener(new OnSuccessListener<List<MLFace>>() {
            @Override
            public void onSuccess(List<MLFace> list) {
                // One or more faces counts as success; the callback gets no face data, only the
                // outcome.
                if (list != null && list.size() >= 1) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    ToastUtils.show("未检测到人脸！");
                    if (callback != null) {
                        callback.onError();
                    }
                }

                // Stopping after reporting releases the analyzer; a failure to stop is only logged
                // and does not change the result already delivered.
                try {
                    analyzer.stop();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Any task error shows a generic toast and reports onError, then stops the analyzer as the
        // success path does.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                ToastUtils.show("失败！");
                if (callback != null) {
                    callback.onError();
                }
                try {
                    analyzer.stop();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public static void segmentPersonFromFile(String path, BitmapCallback callback) {
        // Same decode-then-check flow as detectFaceFromFile, but leading to segmentation.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ToastUtils.show("检测失败！请重新拍摄或使用相册图片！");
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        extractForeground(bitmap, callback);
    }

    private static void extractForeground(Bitmap bitmap, BitmapCallback callback) {
        // The setting is built per call with exact segmentation turned on.
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .setScene(2)
                .create();
        MLImageSegmentationAnalyzer analyzer =
                MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
        task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation mlImageSegmentation) {
                // Only the foreground bitmap is used; a null foreground is reported as an error
                // rather than passed on.
                Bitmap fore = mlImageSegmentation.getForeground();
                if (fore != null) {
                    if (callback != null) {
                        callback.onSuccess(fore);
                    }
                } else {
                    ToastUtils.show("出现异常！请重试。");
                    if (callback != null) {
                        callback.onError();
                    }
                }

                try {
                    // Stopped after the callback, as in face analysis, so each segmentation call
                    // releases its own analyzer.
                    analyzer.stop();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                ToastUtils.show("失败");
                if (callback != null) {
                    callback.onError();
                }
                try {
                    analyzer.stop();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
