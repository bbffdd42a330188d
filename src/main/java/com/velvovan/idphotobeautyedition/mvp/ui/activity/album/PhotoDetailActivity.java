/*
 * Shows one saved album photo and forwards delete, print and export taps to PhotoDetailPresenter.
 * Dagger injects the presenter with this activity as its view. initData binds the views and
 * buttons, then asks the presenter to load the photo. The presenter answers through showPhoto and
 * toggles the loading overlay.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.album;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.DaggerPhotoDetailComponent;
import com.velvovan.idphotobeautyedition.component.PhotoDetailComponent;
import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoDetailPresenter;

/**
 * 照片详情: the saved photo of the "id" extra (a row id, long) with its type and size; delete,
 * print and export.
 */
public class PhotoDetailActivity extends BaseActivity<PhotoDetailPresenter> implements PhotoDetailView {

    private ImageView ivPhoto;
    private TextView tvType;
    private TextView tvSize;
    private View llLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands the app component and this activity to the builder, so the injected presenter gets
        // this activity as its view.
        PhotoDetailComponent.Builder builder = DaggerPhotoDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.photoDetailModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the translucent status bar before the views are bound.
        StatusBarUtils.setTranslucent(this);
        ((TextView) findViewById(R.id.in_title)).setText("照片详情");
        ivPhoto = findViewById(R.id.iv_photo);
        tvType = findViewById(R.id.tv_type);
        tvSize = findViewById(R.id.tv_size);
        llLoading = findViewById(R.id.ll_loading);
        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        findViewById(R.id.tv_delete_btn).setOnClickListener(v -> mPresenter.delete());
        findViewById(R.id.tv_print_btn).setOnClickListener(v -> mPresenter.printPhoto());
        findViewById(R.id.tv_export_btn).setOnClickListener(v -> mPresenter.exportPhoto());
        // Called last, after every view field is assigned, because the presenter's callbacks write
        // into those fields.
        mPresenter.loadPhoto();
    }

    /**
     * Shows the photo, or nothing when no row has the id (null).
     */
    @Override
    public void showPhoto(PhotoEntity photo) {
        // Clears the image and both labels, so no previous content stays on screen when the row is
        // gone.
        if (photo == null) {
            ivPhoto.setImageDrawable(null);
            tvType.setText("");
            tvSize.setText("");
            return;
        }
        // Glide loads the file at the stored path off the main thread, and the request is bound to
        // this activity's lifecycle.
        Glide.with(this).load(photo.getPath()).into(ivPhoto);
        tvType.setText(photo.getType());
        tvSize.setText(photo.getSize());
    }

    @Override
    public void showLoading() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llLoading.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this activity as its Activity.
        return this;
    }

    @Override
    public void killMyself() {
        // Also used by the back button in the title bar.
        finish();
    }
}
