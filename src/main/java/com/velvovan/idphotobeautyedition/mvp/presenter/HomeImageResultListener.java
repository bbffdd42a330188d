/*
 * Handles the result of an image pick made for HomePresenter. It resolves a file path from the
 * first chosen item, then either asks the presenter to change the background or opens the photo
 * clip screen, depending on the action string it was built with.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;

import java.util.List;

 class HomeImageResultListener implements OnResultCallbackListener<LocalMedia> {
    final HomePresenter presenter;
    final String action;
    HomeImageResultListener(HomePresenter presenter,String action){
        this.presenter=presenter;
        this.action=action;
    }
    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty list does nothing, and only the first item is used.
        if(result!=null&&result.size()!=0){
            LocalMedia media= result.get(0);
            // Tries the real path, then the Android Q path, then the plain path; if all are null
            // it returns silently.
            String realPath=media.getRealPath();
            if(realPath==null) {
                realPath=media.getAndroidQToPath();
            }
            if(realPath==null){
                realPath=media.getPath();
            }
            if(realPath==null) {return;}
            // Exact string match, so any action other than "更换底色" or "照片裁剪" is ignored.
            switch (action){
                case "更换底色":
                    presenter.changeBackground(realPath);
                    break;
                case "照片裁剪":
                    ActivityNavigator.startPhotoClipActivity(presenter.mRootView.getActivity(),null,realPath);
                    break;
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
