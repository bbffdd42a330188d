package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.velvovan.idphotobeautyedition.app.callback.StringResultCallback;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;

/**
 * Handles the result of saving an exported photo. Both paths leave the view alone when
 * presenter.mRootView is null.
 */
class ExportPhotoSaveCallback implements StringResultCallback {

    final ExportPhotoPresenter presenter;

    ExportPhotoSaveCallback(ExportPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        // Posted to the main looper so the button and the toast are touched on the UI thread,
        // whichever thread reports the failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.mRootView != null) {
                presenter.mRootView.showPaying(false);
            }
            ToastUtils.show(message);
        });
    }

    @Override
    public void onSuccess(String savePath) {
        if (presenter.mRootView != null) {
            FileUtils.scanFile(presenter.mRootView.getActivity(), savePath, path -> {
                // The toast and killMyself run only once scanFile calls back with the path.
                ToastUtils.show("保存成功：" + path);
                presenter.mRootView.killMyself();
            });
        }
    }
}
