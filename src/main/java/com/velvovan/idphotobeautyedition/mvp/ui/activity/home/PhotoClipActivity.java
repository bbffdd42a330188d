/*
 * Lets the user frame a photo in a PhotoClipView and confirm the crop, acting as the view side of
 * PhotoClipPresenter. setupActivityComponent wires up the presenter through Dagger. initData hides
 * the loading overlay and asks the presenter for loadIntentData, and the presenter answers through
 * showImage, showResult, showLoading/hideLoading or killMyself. Once the window has focus and pcv
 * has been measured, its pixel size goes to cropByRatio. The confirm button sends pcv.getArea() to
 * cropArea, but only after storage write permission is granted or requested.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.component.DaggerPhotoClipComponent;
import com.velvovan.idphotobeautyedition.component.PhotoClipComponent;
import com.velvovan.idphotobeautyedition.app.permission.PermissionHelper;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoClipPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.widget.PhotoClipView;

public class PhotoClipActivity extends BaseActivity<PhotoClipPresenter>
        implements BeautyResultView {

    /**
     * Filled by PhotoClipActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.in_next_btn)
    TextView inNextBtn;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.pcv)
    PhotoClipView pcv;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id rather than a view; the base class is left to inflate it.
        return R.layout.activity_photo_clip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate; the required-view lookups throw if the layout views are
        // not yet present.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is passed to photoClipModule so the component can provide it to the
        // presenter as its view; inject then fills the activity's injected members.
        PhotoClipComponent.Builder builder = DaggerPhotoClipComponent.builder();
        builder.appComponent(appComponent);
        builder.photoClipModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        inTitle.setText(R.string.photo_clip);
        inNextBtn.setText(R.string.determine);
        // setOnClickListener makes the overlay clickable even with a null listener, so while
        // visible it absorbs taps instead of passing them to the views beneath.
        llLoading.setOnClickListener(null);
        llLoading.setVisibility(View.GONE);
        // Each presenter call is guarded because mPresenter may be null if nothing was injected.
        if (mPresenter != null) {
            mPresenter.loadIntentData();
        }
    }

    @Override
    public void showImage(String path) {
        Glide.with(this).load(path).into(ivPreview);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showResult(String imagePath, float ratio, float viewWidth, float viewHeight,
                           boolean freeRatio) {
        // Forwards the presenter's ratio, view size and freeRatio flag unchanged to the clip view,
        // which lays out the frame.
        pcv.setPhoto(imagePath, ratio, viewWidth, viewHeight, freeRatio);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.in_back_btn, R.id.in_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                killMyself();
                break;
            case R.id.in_next_btn:
                // Without write permission the crop is deferred to the PermissionHelper callback;
                // the Chinese rationale asks the user to allow file read/write, which is needed to
                // read album images. Both branches send the same pcv.getArea() to cropArea.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermission(this, PermissionHelper.STORAGE, "是否同意开启文件读写权限，" +
                            "读取用户相册图片时，需要权限。", () -> {
                        if (mPresenter != null) {
                            mPresenter.cropArea(pcv.getArea());
                        }
                    });
                } else {
                    if (mPresenter != null) {
                        mPresenter.cropArea(pcv.getArea());
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The length check covers the empty grantResults Android
        // delivers when a request is interrupted, and only the first result is inspected.
        if (requestCode == 100 &&
                grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mPresenter != null) {
                    mPresenter.cropArea(pcv.getArea());
                }
            } else {
                // A denial shows a "no permission" toast and no crop happens.
                ToastUtils.show("无权限");
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, gained or lost. Before layout pcv reports 0 width or
        // height, so the check skips calls until it has a real size, for example 1080 by 1400
        // pixels.
        int w = pcv.getWidth();
        int h = pcv.getHeight();
        if (w != 0 && h != 0) {
            if (mPresenter != null) {
                mPresenter.cropByRatio(w, h);
            }
        }
    }
}
