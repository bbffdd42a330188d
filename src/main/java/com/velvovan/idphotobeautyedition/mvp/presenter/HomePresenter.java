/*
 * Drives the home screen. loadHomeData requests banners and main types side by side, and the
 * main-type reply triggers a subtype request for its first entry, whose filtered results are kept
 * for later taps. The other public methods answer user actions: opening search, type lists,
 * subtype details, banners in the app store or a web page, and the gallery picker.
 * changeBackground chains face detection, person segmentation and a cached bitmap save, then
 * starts BackgroundActivity with the saved path, using the view's refreshing state to show
 * progress. mBanners and mSubtypes are cleared in onDestroy.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvovan.idphotobeautyedition.app.callback.ActionCallback;
import com.velvovan.idphotobeautyedition.app.callback.BitmapCallback;
import com.velvovan.idphotobeautyedition.app.permission.PermissionHelper;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;
import com.velvovan.idphotobeautyedition.app.util.ImageAnalyzer;
import com.velvovan.idphotobeautyedition.app.util.ImageFileUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.HomeModel;
import com.velvovan.idphotobeautyedition.contract.HomeView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.BackgroundActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.WebActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.GlideImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<HomeModel, HomeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Last banner list received; each non-null reply replaces it whole.
     */
    private List<BannerResp> mBanners;
    /**
     * Filtered subtypes in display order; openSubtype indexes into this list, not the raw server
     * list.
     */
    private List<SubtypeResp.Bean> mSubtypes;

    HomePresenter(HomeModel model, HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;

        // Both lists are cleared and nulled so the presenter drops its references to the server
        // data after destroy.
        if (mBanners != null) {
            mBanners.clear();
            mBanners = null;
        }
        if (mSubtypes != null) {
            mSubtypes.clear();
            mSubtypes = null;
        }
    }

    /**
     * Retries up to three times two seconds apart; a missing reply or a code other than the string
     * "0" calls showLoading and keeps the previous subtypes.
     */
    private void loadSubtypes(int id) {
        mModel.getSubtypeList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SubtypeResp>(mErrorHandler) {
                    @Override
                    public void onNext(SubtypeResp resp) {
                        if (resp == null || !"0".equals(resp.getCode())) {
                            mRootView.showLoading();
                            return;
                        }

                        List<SubtypeResp.Bean> data = resp.getData();
                        if (data != null && data.size() != 0) {
                            // A fresh list replaces the old one only when the server sent data,
                            // and onSubtypesReady is called before showSubtypes; a list left empty
                            // by the filter is still shown.
                            mSubtypes = new ArrayList<>();
                            for (SubtypeResp.Bean bean : data) {
                                String title = bean.getTitle();
                                // only the one-, two- and four-inch sizes are shown
                                switch (title) {
                                    case "一寸":
                                    case "二寸":
                                    case "四寸":
                                        mSubtypes.add(bean);
                                        break;
                                }
                            }

                            mRootView.onSubtypesReady();
                            mRootView.showSubtypes(mSubtypes);
                        } else {
                            // A missing or empty data list hides loading and leaves mSubtypes as
                            // it was.
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    private void loadBanners() {
        // Banners are requested by a fixed name key, with up to two retries one second apart; a
        // null list is ignored.
        mModel.getBannerList("音视频裁剪大师")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<BannerResp>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BannerResp> banners) {
                        if (banners == null) {
                            return;
                        }
                        mBanners = banners;
                        mRootView.showBanners(mBanners);
                    }
                });
    }

    private void loadMainTypes() {
        // Same retry policy as the banners; a failed request or a code other than "0" calls
        // showLoading.
        mModel.getMainTypeList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MainTypeResp>(mErrorHandler) {
                    @Override
                    public void onNext(MainTypeResp resp) {
                        if (resp == null || !"0".equals(resp.getCode())) {
                            mRootView.showLoading();
                            return;
                        }

                        List<MainTypeResp.Bean> data = resp.getData();
                        if (data == null || data.size() == 0) {
                            mRootView.hideLoading();
                            return;
                        }

                        // skip the first type and show at most the next six
                        List<MainTypeResp.Bean> items = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            // With 10 types, indices 1 to 6 pass and 0, 7, 8 and 9 are skipped,
                            // giving six items; with 3 types only indices 1 and 2 remain.
                            if (i <= 0 || i >= 7) {
                                continue;
                            }
                            items.add(data.get(i));
                        }

                        mRootView.showMainTypes(items);

                        // The subtype request is chained here, so subtypes load only after main
                        // types arrive with data; the first type's id is used even though that
                        // type was left out of the grid.
                        loadSubtypes(data.get(0).getId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading();
                    }
                });
    }

    /**
     * showProgress comes first; banners and main types then load on their own, and either may
     * finish first.
     */
    public void loadHomeData() {
        mRootView.showProgress();
        loadBanners();
        loadMainTypes();
    }

    public void openSearch() {
        ActivityNavigator.startSearchTypeActivity(mRootView.getActivity(), null);
    }

    private void openBackgroundEditor(String originalImagePath) {
        // Runs only after a face was found; on success, refreshing stops before the bitmap is
        // written to the ".cache" location.
        ImageAnalyzer.segmentPersonFromFile(originalImagePath, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (mRootView != null) {
                    mRootView.setRefreshing(false);
                    String path = ImageFileUtils.saveBitmap(mRootView.getActivity(), bitmap, ".cache");
                    // The view is checked again before BackgroundActivity starts with the saved
                    // file in the "path" extra.
                    if (mRootView != null) {
                        Intent intent = new Intent(mRootView.getActivity(), BackgroundActivity.class);
                        intent.putExtra("path", path);
                        mRootView.getActivity().startActivity(intent);
                    }
                }
            }

            @Override
            public void onError() {
                if (mRootView != null) {
                    mRootView.setRefreshing(false);
                }
            }
        });
    }

    public void openSubtype(int position) {
        // Guards taps that come before subtypes load or point past the filtered list; with three
        // kept subtypes, for example, position 3 shows the no-data toast.
        if (mSubtypes == null || mSubtypes.size() <= position) {
            ToastUtils.show("无数据");
            return;
        }

        int subtypeId = mSubtypes.get(position).getId();
        ActivityNavigator.startTypeDetailActivity(mRootView.getActivity(), subtypeId, null);
    }

    final void changeBackground(String filePath) {
        // Refreshing turns on here and is turned off by whichever step fails, or by the
        // segmentation success before the editor opens.
        mRootView.setRefreshing(true);
        ImageAnalyzer.detectFaceFromFile(filePath, new ActionCallback() {
            @Override
            public void onError() {
                if (mRootView != null) {
                    mRootView.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess() {
                openBackgroundEditor(filePath);
            }
        });
    }

    public void openMainType(int index) {
        ActivityNavigator.startAllTypeActivity(mRootView.getActivity(), null, index);
    }

    public void openBanner(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A url containing "packages=" is taken as an app-store link: everything from "packages="
        // onward is kept and "packages" becomes "id", so a url ending in packages=abc gives the
        // query id=abc for a market details intent. Any other url opens WebActivity with the url
        // in "banner_url".
        if (url.contains("packages=")) {
            String substring = url.substring(url.indexOf("packages="));
            String appId = substring.replace("packages", "id");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?" + appId));
            mRootView.getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(mRootView.getActivity(), WebActivity.class);
            intent.putExtra("banner_url", url);
            mRootView.getActivity().startActivity(intent);
        }
    }

    public void pickImage(String action) {
        // The gallery opens only inside the permission grant callback; the pick result goes to
        // HomeImageResultListener together with this presenter and the caller's action.
        PermissionHelper.requestPermission((AppCompatActivity) mRootView.getActivity(), PermissionHelper.STORAGE, "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
            PictureSelector.create(mRootView.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .maxSelectNum(1)
                    .isCamera(false) //设置没有相机
                    .isGif(false) //禁用gif
                    .forResult(new HomeImageResultListener(this, action)); //回调监听
        });
    }
}
