/*
 * Drives a crop screen. It reads a source image path and an optional photo type from the launching
 * Intent. With a type, it crops and resizes to that type's pixel size and hands off to the editor;
 * without one, it saves the plain crop and closes. loadIntentData has to run first, because
 * cropByRatio and cropArea both read the fields it sets. The typed path runs cropArea, then
 * saveClippedBitmap for face detection, then saveAndOpenEditor for segmentation, caching and the
 * editor launch; an analyzer failure only hides loading.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.callback.ActionCallback;
import com.velvovan.idphotobeautyedition.app.callback.BitmapCallback;
import com.velvovan.idphotobeautyedition.app.executor.AsyncExecutor;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageAnalyzer;
import com.velvovan.idphotobeautyedition.app.util.ImageFileUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageFormats;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.contract.PlaceholderModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.view.Area;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoEditActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PhotoClipPresenter extends BasePresenter<PlaceholderModel, BeautyResultView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Source image path taken from the Intent; cropArea decodes it again on every call.
     */
    private String path;
    /**
     * Target photo type; null means a free crop with no size target.
     */
    private TypeDetailResp.Bean typeDetail;

    @Inject
    PhotoClipPresenter(PlaceholderModel model, BeautyResultView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs ImageAnalyzer.segmentPerson on the resized crop. On success it writes the returned
     * bitmap to the ".cache" location and sends both the type and that path to PhotoEditActivity.
     */
    private void saveAndOpenEditor(final Bitmap bitmap) {
        ImageAnalyzer.segmentPerson(bitmap, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (mRootView != null) {
                    final String path = ImageFileUtils.saveBitmap(mRootView.getActivity(), bitmap, ".cache");
                    // mRootView is checked again after the save; when typeDetail is null the
                    // editor is not opened.
                    if (mRootView != null && typeDetail != null) {
                        Intent intent = new Intent(mRootView.getActivity(), PhotoEditActivity.class);
                        intent.putExtra("entity", typeDetail);
                        intent.putExtra("path", path);
                        mRootView.getActivity().startActivity(intent);
                        mRootView.killMyself();
                    }
                }
            }

            @Override
            public void onError() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        });
    }

    public void loadIntentData() {
        Intent intent = mRootView.getActivity().getIntent();
        typeDetail = intent.getParcelableExtra("entity");
        path = intent.getStringExtra("path");
        mRootView.showImage(path);
    }

    /**
     * For a pixel string "295*413" the ratio is 295/413 ≈ 0.714 and is passed with the false flag.
     * A string that splits into fewer than two parts shows nothing. With no type at all, the ratio
     * is 1.0 and the flag is true.
     */
    public void cropByRatio(float viewWidth, float viewHeight) {
        if (typeDetail != null) {
            // pixel is given as "width*height"
            String[] pixel = typeDetail.getPixel().split("\\*");
            if (pixel.length >= 2) {
                float width = Float.parseFloat(pixel[0]);
                float height = Float.parseFloat(pixel[1]);
                float ratio = width / height;
                mRootView.showResult(path, ratio, viewWidth, viewHeight, false);
            }
        } else {
            mRootView.showResult(path, 1.0f, viewWidth, viewHeight, true);
        }
    }

    /**
     * Area values are truncated by the int casts, so x 10.9 becomes 10. If x + width or y + height
     * runs past the decoded bitmap, Bitmap.createBitmap throws IllegalArgumentException.
     */
    public void cropArea(final Area area) {
        mRootView.showLoading();
        AsyncExecutor.getInstance().execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap, (int) area.getX(),
                    (int) area.getY(), (int) area.getWidth(), (int) area.getHeight());
            if (typeDetail != null) {
                String[] pixel = typeDetail.getPixel().split("\\*");
                if (pixel.length >= 2) {
                    // Here both parts are parsed as ints, so "295*413" resizes to exactly 295 by
                    // 413 pixels.
                    int width = Integer.parseInt(pixel[0]);
                    int height = Integer.parseInt(pixel[1]);
                    final Bitmap newBitmap = ImageFileUtils.resize(resultBitmap, width, height);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> saveClippedBitmap(newBitmap));

                }
            } else {
                // no target type: save the cropped image directly
                String path = ImageFileUtils.saveToFile(resultBitmap, ImageFormats.JPEG);
                if (mRootView != null) {
                    // This branch does not post to the main looper; the toast and killMyself run
                    // from scanFile's callback, which receives the scanned path.
                    FileUtils.scanFile(mRootView.getActivity(), path, savedPath -> {
                        ToastUtils.show("保存成功：" + savedPath);
                        if (mRootView != null) {
                            mRootView.killMyself();
                        }
                    });
                }
            }
        });
    }

    /**
     * The hand-off is gated: saveAndOpenEditor runs only when detectFace succeeds.
     */
    private void saveClippedBitmap(Bitmap bitmap) {
        ImageAnalyzer.detectFace(bitmap, new ActionCallback() {
            @Override
            public void onSuccess() {
                saveAndOpenEditor(bitmap);
            }

            @Override
            public void onError() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }
        });
    }

}
