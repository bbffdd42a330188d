/*
 * Receives the gallery pick for TypeDetailPresenter, resolves a file path from the first chosen
 * item, and hands that path to openDetailWithPath.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;

import java.util.List;

 class TypeDetailImageResultListener implements OnResultCallbackListener<LocalMedia> {
     final TypeDetailPresenter presenter;
    TypeDetailImageResultListener(TypeDetailPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty list is ignored, and only the first item counts.
        if(result!=null&&result.size()!=0){
            LocalMedia media= result.get(0);
            // Tries the real path, then the Android Q path, then the plain path. If all three are
            // null, a toast is shown and nothing opens.
            String realPath=media.getRealPath();
            if(realPath==null) {
                realPath=media.getAndroidQToPath();
            }
            if(realPath==null){
                realPath=media.getPath();
            }
            if(realPath==null) {
                ToastUtils.show("路径获取失败");
                return;
            }
            presenter.openDetailWithPath(realPath);
        }
    }

    @Override
    public void onCancel() {

    }
}
