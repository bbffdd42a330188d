/*
 * Backs the local photo album. Photos are read from PhotoDbManager as jobs on AsyncExecutor, and
 * results come back through mHandler, which runs on the looper of the thread that built the
 * presenter. Message 0 shows the list or the empty state; message 1 reports a finished delete and
 * reloads. loadPhotos skips the redraw when the database rows match the shown ones, and
 * filterPhotos shows a filtered copy without changing photos. Deletes remove both the image file
 * and the database row. onDestroy drops the list and the handler, and each job that sends a
 * message checks for a null handler before sending.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.app.executor.AsyncExecutor;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.contract.PhotoListView;
import com.velvovan.idphotobeautyedition.contract.UpdateModel;
import com.velvovan.idphotobeautyedition.popup.DeletePopupWindow;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 相册界面Presenter
 *
 */
public class AlbumPresenter extends BasePresenter<UpdateModel, PhotoListView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    /**
     * The last list loaded from the database and the source for filterPhotos. It is null before
     * the first load and after onDestroy.
     */
    private List<PhotoEntity> photos;
    private Handler mHandler = new Handler(msg -> {
        // A message sent just before onDestroy can still arrive; the screen is gone then.
        if (mRootView == null) return false;
        // Message 0 means a changed list to show; message 1 follows a delete.
        switch (msg.what) {
            case 0:
                if (photos.size() > 0) {
                    //0 正常显示
                    mRootView.setPageState(MultiStateView.VIEW_STATE_CONTENT);
                    mRootView.showPhotos(photos);
                } else {
                    //2 无数据
                    mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                }
                break;
            case 1:
                ToastUtils.show("删除成功");
                mRootView.hideLoading();
                loadPhotos();
                break;
        }

        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    });

    AlbumPresenter(UpdateModel updateModel, PhotoListView photoListView) {
        super(updateModel, photoListView);
    }

    /**
     * 从数据库中获取图片信息，并与界面上的进行比较，若不一致则刷新
     */
    public void loadPhotos() {
        // A flag of -1 matches no case in the handler, so an unchanged list leaves the view
        // untouched. The job compares against a copy, which onDestroy's clear cannot change.
        final List<PhotoEntity> shown = photos == null ? null : new ArrayList<>(photos);
        // The database read runs in the executor's job, and photos is assigned there before the
        // message is sent.
        AsyncExecutor.getInstance().execute(() -> {
            List<PhotoEntity> photoList = PhotoDbManager.getInstance().loadAll();
            int flag;
            if (shown == null || shown.size() != photoList.size()) { //直接赋值
                flag = 0;
                photos = photoList;
            } else { //数目一致时，比较图片信息是否一致
                boolean same = true;
                // Rows are compared position by position, so the same photos in a different order
                // count as changed when isSameEntity rejects the pairs; e.g. shown [a, b] against
                // loaded [b, a] triggers a redraw.
                for (int i = 0; i < photoList.size(); i++) {
                    if (!PhotoDbManager.isSameEntity(shown.get(i), photoList.get(i))) {
                        same = false;
                    }
                }
                if (same) {   //忽略
                    flag = -1;
                } else { //刷新
                    flag = 0;
                    photos = photoList;
                }
            }
            // The field is read once into a local, because onDestroy may null it between a check
            // and the send.
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(flag);
            }
        });
    }

    /**
     * 删除数据库信息和图片文件
     */
    public void delete(PhotoEntity entity) {
        // The file result is only logged, and the row is removed whether or not the file was
        // deleted. Message 1 then hides loading, shows a toast and reloads.
        mRootView.showLoading();
        AsyncExecutor.getInstance().execute(() -> {
            boolean deleted = FileUtils.deleteFile(entity.getPath());
            timber.log.Timber.d("delete: %s", deleted);
            PhotoDbManager.getInstance().delete(entity.getId());
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photos != null) {
            photos.clear();
            photos = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 筛选证件照
     */
    public void filterPhotos(String type) {
        // There is nothing to filter before the first load.
        if (photos == null) {
            return;
        }
        //3 加载中
        mRootView.setPageState(MultiStateView.VIEW_STATE_LOADING);
        // Filters a copy so that a concurrent reload or onDestroy cannot change the list being
        // scanned; photos itself stays unfiltered.
        final List<PhotoEntity> source = new ArrayList<>(photos);
        AsyncExecutor.getInstance().execute(() -> {
            final List<PhotoEntity> list = new ArrayList<>();
            for (PhotoEntity entity : source) {
                // This is a substring match on the type, e.g. filter "a" keeps types "a" and "ab".
                if (entity.getType().contains(type)) {
                    list.add(entity);
                }
            }
            // Posts to a new main-looper Handler instead of mHandler, and checks mRootView there
            // because the screen may already be gone.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (mRootView != null) {
                    if (list.size() > 0) {
                        mRootView.setPageState(MultiStateView.VIEW_STATE_CONTENT);
                        mRootView.showPhotos(list);
                    } else {
                        mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                }
            });
        });
    }

    /**
     * 显示删除菜单
     */
    public void showPopupMenu(View anchor) {
        // The delete item only closes the popup and calls setRefreshing(true) on the view; nothing
        // is deleted here.
        DeletePopupWindow popupWindow = DeletePopupWindow.create(mRootView.getActivity());
        popupWindow.setDeleteClickListener(v -> {
            popupWindow.dismiss();
            mRootView.setRefreshing(true);
        });
        popupWindow.showAsDropDown(anchor);
    }

    public void deletePhotos(List<PhotoEntity> selectedPhotos) {
        // An empty selection does nothing. Otherwise loading is shown, refreshing mode is turned
        // off, and one job deletes each photo's file and row, followed by a single message 1.
        if (selectedPhotos.size() == 0) {
            return;
        }
        mRootView.showLoading();
        mRootView.setRefreshing(false);
        AsyncExecutor.getInstance().execute(() -> {
            for (PhotoEntity photo : selectedPhotos) {
                boolean deleted = FileUtils.deleteFile(photo.getPath());
                timber.log.Timber.d("delete: %s", deleted);
                PhotoDbManager.getInstance().delete(photo.getId());
            }
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        });
    }

    public void openPhotoEditor(PhotoEntity photo, Class target) {
        // A logged-out user is sent to the login screen, and the editor does not open.
        if (!UserSession.isLoggedIn()) {
            Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
            mRootView.getActivity().startActivity(intent);
            return;
        }
        Intent intent = new Intent(mRootView.getActivity(), target);
        // The editor receives the photo's type id, clothing flag and file path.
        intent.putExtra("id", photo.getTypeId());
        intent.putExtra("clothing", photo.isClothing());
        intent.putExtra("path", photo.getPath());
        mRootView.getActivity().startActivity(intent);
    }
}
