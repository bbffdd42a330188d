/*
 * Shows one saved photo and offers delete, export and print on it. loadPhoto reads the "id" extra
 * (default -1), queries PhotoDbManager on the executor and posts the result to the main looper,
 * keeping it in photoEntity. The action methods read that field and show a toast instead of acting
 * while it is still null, for example before the query returns. Export and print share
 * startTargetActivity, which sends users who are not logged in to the login screen instead.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.executor.AsyncExecutor;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.contract.ShareModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

public class PhotoDetailPresenter extends BasePresenter<ShareModel, PhotoDetailView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private PhotoEntity photoEntity;

    @Inject
    PhotoDetailPresenter(ShareModel model, PhotoDetailView view) {
        super(model, view);
    }

    public void loadPhoto() {
        long id = mRootView.getActivity().getIntent().getLongExtra("id", -1);
        AsyncExecutor.getInstance().execute(() -> {
            // photoEntity is written from the executor task and read later by the action methods
            // on the main thread.
            photoEntity = PhotoDbManager.getInstance().query(id);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (mRootView != null) {
                    mRootView.showPhoto(photoEntity);
                }
            });
        });
    }

    public void delete() {
        if (photoEntity == null) {
            ToastUtils.show("数据异常");
            return;
        }
        mRootView.showLoading();
        // The file is deleted before the database row. The file result is only logged, so the row
        // is removed and the success toast shown even when deleteFile returns false.
        AsyncExecutor.getInstance().execute(() -> {
            boolean deleteFile = FileUtils.deleteFile(photoEntity.getPath());
            Timber.d("delete: %s", deleteFile);
            PhotoDbManager.getInstance().delete(photoEntity.getId());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                ToastUtils.show("删除成功");
                if (mRootView != null) {
                    mRootView.killMyself();
                }
            });
        });
    }

    public void exportPhoto() {
        if (photoEntity == null) {
            ToastUtils.show("数据异常");
            return;
        }
        startTargetActivity(ExportPhotoActivity.class);
    }

    public void printPhoto() {
        if (photoEntity == null) {
            ToastUtils.show("数据异常");
            return;
        }
        // A count of zero or less blocks printing for this photo type.
        if (photoEntity.getCount() <= 0) {
            ToastUtils.show("此类型不支持冲印");
            return;
        }
        startTargetActivity(PrintPhotoActivity.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the user is not logged in, the requested action is not remembered; the user has to
     * trigger it again after logging in.
     */
    private void startTargetActivity(Class<? extends BaseActivity> activity) {
        // both targets require a logged-in user
        if (! UserSession.isLoggedIn()) {
            final Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
            mRootView.getActivity().startActivity(intent);
            return;
        }
        final Intent intent = new Intent(mRootView.getActivity(), activity);
        // The target gets the photo type id under "id", not this photo's database id, along with
        // the clothing flag and the file path.
        intent.putExtra("id", photoEntity.getTypeId());
        intent.putExtra("clothing", photoEntity.isClothing());
        intent.putExtra("path", photoEntity.getPath());
        mRootView.getActivity().startActivity(intent);
    }

}
