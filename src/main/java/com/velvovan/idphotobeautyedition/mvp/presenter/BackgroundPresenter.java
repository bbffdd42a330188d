/*
 * Drives the background-change screen. initData takes the image path from the launching intent,
 * shows it, and gives the view a fixed palette of background swatches. saveEditedPhoto writes the
 * edited result into the shared save directory. The view hears when work starts and ends through
 * showLoading and hideLoading, and hears of save failures through onSaveFailed.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageFormats;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.contract.SplashModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Color;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BackgroundPresenter extends BasePresenter<SplashModel, ColorPickerView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    BackgroundPresenter(SplashModel model, ColorPickerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds seven Color entries, each pairing a circular_ drawable with the color_ drawable of
     * the same suffix; the order added here is the order passed to showColors.
     */
    private void loadColors() {
        List<Color> colors = new ArrayList<>();
        colors.add(new Color(R.drawable.circular_white, R.drawable.color_white));
        colors.add(new Color(R.drawable.circular_red, R.drawable.color_red));
        colors.add(new Color(R.drawable.circular_blue, R.drawable.color_blue));
        colors.add(new Color(R.drawable.circular_blue_to_white, R.drawable.color_blue_to_white));
        colors.add(new Color(R.drawable.circular_ff1f4e86, R.drawable.color_ff1f4e86));
        colors.add(new Color(R.drawable.circular_ffac020b, R.drawable.color_ffac020b));
        colors.add(new Color(R.drawable.circular_grey_to_white, R.drawable.color_grey_to_white));

        mRootView.showColors(colors);
    }

    /**
     * A null editor returns before showLoading, so no loading state is left behind.
     */
    public void saveEditedPhoto(final PhotoEditor photoEditor) {
        if (photoEditor == null) {
            return;
        }

        mRootView.showLoading();
        File savedDir = new File(ImageFormats.SAVE_DIR);
        // mkdirs runs only when the directory is missing; its result is only logged, and the save
        // goes ahead even if it returned false.
        if (!savedDir.exists()) {
            boolean mkdirs = savedDir.mkdirs();
            Log.d(TAG, "save: " + mkdirs);
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(savedDir, fileName);

        photoEditor.saveAsFile(file.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                // The view is checked before the scan and again inside the scan callback, because
                // both the editor and the scan report back later, when the screen may already be
                // gone; loading is hidden only once the scan reports the saved path.
                if (mRootView != null)
                    FileUtils.scanFile(mRootView.getActivity(), imagePath, savedPath -> {
                        ToastUtils.show("保存成功：" + savedPath);
                        if (mRootView != null)
                            mRootView.hideLoading();
                    });
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                ToastUtils.show("保存失败");
                if (mRootView != null)
                    mRootView.onSaveFailed();
            }
        });
    }

    public void initData() {
        // HomePresenter puts this "path" extra, holding its saved segmented bitmap, when it starts
        // BackgroundActivity.
        String path = mRootView.getActivity().getIntent().getStringExtra("path");
        mRootView.showPhoto(path);

        loadColors();
    }
}
