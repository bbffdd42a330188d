/*
 * Drives the type detail screen. requestTypeDetail reads an id and an optional image path from the
 * launching Intent, loads the detail for that id, and on success keeps the first returned bean and
 * shows it with banners. The user then either opens the shot screen (openShot) or reaches the
 * photo clip screen with an image path. That path comes from the Intent (handlePendingPath) or
 * from a gallery pick (pickImageFromGallery, then TypeDetailImageResultListener). Both navigation
 * paths do nothing until the detail has loaded, and both close this screen after starting the next
 * one.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.permission.PermissionHelper;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;
import com.velvovan.idphotobeautyedition.contract.TypeDetailModel2;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.GlideImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TypeDetailPresenter extends BasePresenter<TypeDetailModel2, TypeDetailView> {
    /**
     * Set after construction by the factory or members injector; used as the handler of the load
     * subscription and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Value of the Intent's "path" extra, or null; assigned on every requestTypeDetail call.
     */
    private String path;
    /**
     * First bean of the last successful response. It stays null until then, which keeps openShot
     * and openDetailWithPath inert.
     */
    private TypeDetailResp.Bean detail;

    TypeDetailPresenter(TypeDetailModel2 model, TypeDetailView view) {
        super(model, view);
    }

    private void loadBanners() {
        // Always the same five local images, independent of the response.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_a);
        list.add(R.mipmap.banner_b);
        list.add(R.mipmap.banner_c);
        list.add(R.mipmap.banner_d);
        list.add(R.mipmap.banner_e);
        mRootView.showBanners(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Has an effect only when the Intent carried a path and the detail has already loaded;
     * otherwise nothing happens.
     */
    public void handlePendingPath(){
        if(path!=null){
            openDetailWithPath(path);
        }
    }

    public void requestTypeDetail() {
        Intent intent = mRootView.getActivity().getIntent();
        // A missing "id" extra yields -1, which is still passed to the model.
        int id = intent.getIntExtra("id", -1);
        path = intent.getStringExtra("path");
        mRootView.showLoading();
        // The request is subscribed on the io scheduler. RetryWithDelay(2, 1) resubscribes up to
        // two more times, one second apart, so a failing call runs three times before onError.
        // Results arrive on the main thread and the stream is bound to the view's lifecycle.
        mModel.getTypeDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TypeDetailResp>(errorHandler) {
                    @Override
                    public void onNext(TypeDetailResp typeDetailResp) {
                        // "0" is the only success code; a null response or any other code shows
                        // the error state and leaves detail unchanged.
                        if (typeDetailResp == null || !"0".equals(typeDetailResp.getCode())) {
                            mRootView.showError();
                            return;
                        }
                        List<TypeDetailResp.Bean> detailBeans = typeDetailResp.getData();
                        if(detailBeans==null||detailBeans.size()==0){
                            mRootView.showEmpty();
                        }else{
                            // Only the first bean is kept; any further beans in the list are
                            // ignored.
                            detail = detailBeans.get(0);
                            mRootView.showContent();
                            // The flag is true when the Intent had no "path" extra; for example, a
                            // launch without it passes true.
                            mRootView.showTypeDetail(detail,path==null);
                            loadBanners();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the throwable to the injected error handler before the view
                        // switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 选择本地图片
     */
    public void pickImageFromGallery() {
        // The gallery opens only once the storage permission is granted, with the given rationale
        // text. The picker allows a single still image, with no camera entry and no GIFs, and its
        // result goes to TypeDetailImageResultListener.
        PermissionHelper.requestPermission((AppCompatActivity) mRootView.getActivity(), PermissionHelper.STORAGE, "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
            PictureSelector.create(mRootView.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(1)
                    .isCamera(false)
                    .isGif(false)
                    .forResult(new TypeDetailImageResultListener(this));
        });
    }

    public void openShot(){
        // Guarded on detail, so a tap before the load succeeds does nothing.
        if(detail!=null) {
            ActivityNavigator.startShotActivity(mRootView.getActivity(), detail);
            mRootView.killMyself();
        }
    }

     final void openDetailWithPath(String path){
        // Same guard as openShot. The path is forwarded unchecked to the clip screen together with
        // detail, and this screen is then closed.
        if(detail!=null) {
            ActivityNavigator.startPhotoClipActivity(mRootView.getActivity(), detail,path);
            mRootView.killMyself();
        }
    }
}
