/*
 * Checks a captured photo for a face, then moves to the next screen and closes this one. initData
 * must run first so the "entity" extra is read. If a type was passed, the photo goes to the clip
 * screen; otherwise it goes to the all-types list.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.callback.ActionCallback;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;
import com.velvovan.idphotobeautyedition.app.util.ImageAnalyzer;
import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.contract.MineModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShotPresenter extends BasePresenter<MineModel, ActivityView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Null when the launching intent has no "entity" extra; that switches navigation to the
     * all-types screen.
     */
    private TypeDetailResp.Bean typeDetail;

    ShotPresenter(MineModel model, ActivityView view) {
        super(model, view);
    }

    public void initData() {
        typeDetail = mRootView.getActivity().getIntent().getParcelableExtra("entity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // processPhoto() 的回调
    private void returnResult(String photoPath) {
        // The detection callback may arrive after the view has been detached, so nothing happens
        // if the view is gone.
        if (mRootView != null) {
            if (typeDetail != null) {
                ActivityNavigator.startPhotoClipActivity(mRootView.getActivity(), typeDetail, photoPath);
            } else {
                // -1 is passed with the photo path when no type was chosen beforehand.
                ActivityNavigator.startAllTypeActivity(mRootView.getActivity(), photoPath, -1);
            }
            // The shot screen closes after it starts the next one, so going back skips it.
            mRootView.killMyself();
        }
    }

    // 校验照片，通过后跳转到下一个页面
    public void processPhoto(final String photoPath) {
        // On success the loading indicator is never hidden, because the screen closes instead. On
        // failure it is hidden, and no message is shown.
        mRootView.showLoading();
        ImageAnalyzer.detectFaceFromFile(photoPath, new ActionCallback() {
            @Override
            public void onError() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onSuccess() {
                returnResult(photoPath);
            }
        });
    }
}
