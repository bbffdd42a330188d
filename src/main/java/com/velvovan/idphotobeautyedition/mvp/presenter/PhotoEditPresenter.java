/*
 * Runs the photo editor screen. initEditor loads the image and photo type from the Intent, builds
 * the four tool fragments, and requests beautify parameters when CacheStore has none. Beautify
 * sends the Intent's bitmap, Base64-encoded, to the model with the slider values, then passes the
 * decoded result through face detection and person segmentation before showing it. A clothing
 * flag, set by the clothing fragment, onEditorViewAdded and resetClothing, is stored with the
 * saved photo and passed on. saveEditedPhoto writes the editor output to a ".edit" file, records
 * it in PhotoDbManager and opens PhotoSaveActivity.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.callback.ActionCallback;
import com.velvovan.idphotobeautyedition.app.callback.BitmapCallback;
import com.velvovan.idphotobeautyedition.app.util.Base64Utils;
import com.velvovan.idphotobeautyedition.app.util.CacheStore;
import com.velvovan.idphotobeautyedition.app.util.DescribeDecoder;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageAnalyzer;
import com.velvovan.idphotobeautyedition.app.util.ImageSizeReader;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.app.photodb.PhotoDbManager;
import com.velvovan.idphotobeautyedition.contract.BeautifyModel;
import com.velvovan.idphotobeautyedition.contract.PhotoEditView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BeautyResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoSaveActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.home.BackgroundFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.home.BeautifyFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.home.ClothingFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.home.FilterFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PhotoEditPresenter extends BasePresenter<BeautifyModel, PhotoEditView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Source path from the Intent; loadSize reads the image size from it.
     */
    private String path;
    private TypeDetailResp.Bean entity;
    /**
     * Decoded once from path. Every beautify request encodes this original rather than a previous
     * result, so slider changes do not stack.
     */
    private Bitmap bitmap;
    /**
     * Whether the photo carries clothing; saved into the database entry and into the save screen's
     * extras.
     */
    private boolean clothing;

    @Inject
    PhotoEditPresenter(BeautifyModel model, PhotoEditView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    /**
     * Fetches the beautify parameters and caches them as JSON; beautify refuses to run until that
     * cache exists.
     */
    private void postTencentData() {
        // Subscribed on the io scheduler with no observeOn, so onNext serializes and stores the
        // response on that thread. Failures go to rxErrorHandler and store nothing.
        mModel.PostTencentData()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TencentBean>(rxErrorHandler) {
                    @Override
                    public void onNext(TencentBean tencentBean) {
                        Gson gson = new Gson();
                        CacheStore.save(gson.toJson(tencentBean));
                    }
                });
    }

    private void initFromIntent() {
        Intent intent = mRootView.getActivity().getIntent();
        path = intent.getStringExtra("path");
        entity = intent.getParcelableExtra("entity");
        // Decoded on the calling thread; a bad path leaves the bitmap null, and beautify then
        // does nothing.
        bitmap = BitmapFactory.decodeFile(path);
        mRootView.showBitmap(bitmap);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        BeautifyFragment beautifyFragment = BeautifyFragment.newInstance();
        // The four sliders are passed straight through as beautify's smoothing, face-lifting,
        // whitening and eye-enlarging arguments.
        beautifyFragment.setBeautifyListener((smoothing, faceLifting, whitening, eyeEnlarging) -> PhotoEditPresenter.this.beautify(smoothing, faceLifting, whitening, eyeEnlarging));
        FilterFragment filterFragment = FilterFragment.newInstance();
        // Filter and background choices go straight to the view and are not kept in presenter
        // state.
        filterFragment.setOnFilterSelectedListener(filter -> {
            mRootView.showColorFilter(filter.getColorFilter());
        });
        ClothingFragment clothingFragment = ClothingFragment.newInstance();
        // Position 0 means no clothing; any other position sets the flag and adds that clothing
        // drawable.
        clothingFragment.setOnClothingSelectedListener((clothingResId, position) -> {
            clothing = false;
            mRootView.clearClothing();
            if (position != 0) {
                clothing = true;
                mRootView.addClothing(clothingResId);
            }
        });
        BackgroundFragment backgroundFragment = BackgroundFragment.newInstance();
        backgroundFragment.setOnColorSelectedListener((color) -> {
            mRootView.showBackground(color);
        });
        // setFragments receives them in this order: beautify, filter, clothing, background.
        fragments.add(beautifyFragment);
        fragments.add(filterFragment);
        fragments.add(clothingFragment);
        fragments.add(backgroundFragment);
        mRootView.setFragments(fragments);
    }

    public void initEditor() {
        initFromIntent();
        initFragments();
        // request the beautify parameters if they are not cached yet
        if (!CacheStore.hasCache()) {
            postTencentData();
        }
    }

    /**
     * Does nothing until initEditor has set path.
     */
    public void loadSize() {
        if (path != null) {
            Size size = ImageSizeReader.readSize(path);
            mRootView.showSize(size);
        }
    }

    /**
     * Clears only the flag; the clothing views on screen are not touched here.
     */
    public void resetClothing() {
        clothing = false;
    }

    /**
     * The editor reports each view added to the photo; the only views added are clothing.
     */
    public void onEditorViewAdded() {
        clothing = true;
    }

    /**
     * Final step of the beautify chain. It hides loading either way and shows the bitmap returned
     * by segmentPerson, leaving this.bitmap unchanged.
     */
    private void previewBitmap(Bitmap bitmap) {
        ImageAnalyzer.segmentPerson(bitmap, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showBitmap(bitmap);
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

    /**
     * A null editor is ignored. If the ".edit" directory cannot be obtained, nothing happens and
     * no loading is shown.
     */
    public void saveEditedPhoto(PhotoEditor photoEditor) {
        if (photoEditor == null) {
            return;
        }
        File file = FileUtils.getExternalDir(mRootView.getActivity(), ".edit");
        if (file != null) {
            mRootView.showLoading();
            String filename = System.currentTimeMillis() + ".jpg";
            photoEditor.saveAsFile(new File(file, filename).getAbsolutePath(), new PhotoEditor.OnSaveListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    ToastUtils.show("编辑失败，请重试");
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                }

                @Override
                public void onSuccess(@NonNull String imagePath) {
                    // Nothing is recorded or opened without a photo type. With one, the database
                    // entry and PhotoSaveActivity both get the type's id and number; the entry
                    // also gets the decoded size, and both get the current clothing flag.
                    if (mRootView != null && entity != null) {
                        mRootView.hideLoading();
                        PhotoDbManager.getInstance().insert(new PhotoEntity(null,
                                imagePath,
                                entity.getTitle(),
                                entity.getId(),
                                entity.getNumber(),
                                DescribeDecoder.decode(entity.getSize()),
                                clothing)
                        );
                        Intent intent = new Intent(mRootView.getActivity(), PhotoSaveActivity.class);
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("number", entity.getNumber());
                        intent.putExtra("clothing", clothing);
                        intent.putExtra("path", imagePath);
                        mRootView.getActivity().startActivity(intent);
                        mRootView.getActivity().finish();
                    }
                }
            });
        }
    }


    /**
     * Without cached parameters, the call toasts, re-requests them and returns, so the slider must
     * be moved again once they arrive. With a null bitmap it returns silently.
     */
    private void beautify(int smoothing, int faceLifting, int whitening, int eyeEnlarging) {
        if (!CacheStore.hasCache()) {
            ToastUtils.show("正在重新请求参数，请稍后重试..");
            postTencentData();
            return;
        }

        Bitmap bitmap = this.bitmap;
        if(bitmap == null){
            return;
        }
        String imageStr = Base64Utils.encode(bitmap);

        // When the model returns a null Observable, no request is made.
        Observable<BeautyResp> observable = mModel.beautify(imageStr, smoothing, faceLifting, whitening, eyeEnlarging);
        if (observable != null) {
            observable
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxTransformers.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BeautyResp>(rxErrorHandler) {
                        @Override
                        public void onNext(BeautyResp resp) {
                            // A missing response, inner response or result image counts as
                            // failure: loading is hidden and an error toast is shown.
                            if (resp != null && resp.getResponse() != null && resp.getResponse().getResultImage() != null) {
                                // the result image comes back Base64-encoded
                                String result = resp.getResponse().getResultImage();
                                Bitmap bitmap = Base64Utils.decode(result);
                                processBitmap(bitmap);
                            } else {
                                mRootView.hideLoading();
                                ToastUtils.show("出现异常！");
                            }

                        }
                    });
        }
    }

    /**
     * Face detection on the beautified result must succeed before it is segmented and shown. On
     * failure only loading is hidden, and the earlier image stays on screen.
     */
    private void processBitmap(Bitmap bitmap) {
        ImageAnalyzer.detectFace(bitmap, new ActionCallback() {
            @Override
            public void onSuccess() {
                previewBitmap(bitmap);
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
