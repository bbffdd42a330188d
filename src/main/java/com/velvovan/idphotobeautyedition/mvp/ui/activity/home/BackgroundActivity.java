/*
 * Puts a cut-out photo over a chosen background and saves the result. initData sets up the views,
 * the default background and a PhotoEditor, then starts the presenter. The presenter sends back
 * the photo path through showPhoto and the swatches through showColors. The save button hands the
 * editor to the presenter, which calls onSaveFailed if writing fails.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.ImageSizeReader;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.DaggerBackgroundComponent;
import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Color;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;
import com.velvovan.idphotobeautyedition.mvp.presenter.BackgroundPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.ColorAdapter;

import java.util.List;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Changes only the background of a cut-out (from Home "更换底色"): the cut-out over one of seven
 * backgrounds; save writes the composed photo to the public save folder.
 */
public class BackgroundActivity extends BaseActivity<BackgroundPresenter> implements ColorPickerView {
    private PhotoEditorView pev;
    private RecyclerView rvColor;
    private LinearLayout llLoading;

    /**
     * Built once over pev in initData and handed to the presenter on every save, so it must exist
     * before the save button can be used.
     */
    private PhotoEditor editor;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBackgroundComponent.builder().appComponent(appComponent).backgroundModule(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_background;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        pev = findViewById(R.id.pev);
        rvColor = findViewById(R.id.rv_color);
        llLoading = findViewById(R.id.ll_loading);
        ((TextView) findViewById(R.id.in_title)).setText("更换底色");
        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        findViewById(R.id.in_next_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.saveEditedPhoto(editor);
            }
        });
        // Setting even a null listener makes the overlay clickable, so while it is visible it
        // takes the taps meant for the controls beneath it.
        llLoading.setOnClickListener(null);
        // Hidden at start; only showLoading makes it visible.
        llLoading.setVisibility(View.GONE);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Sets a starting background behind the photo before any swatch is picked.
        pev.getSource().setBackgroundResource(R.drawable.color_white);
        // Created after pev is bound, because the builder needs the view.
        editor = new PhotoEditor.Builder(this, pev).build();
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    /**
     * Shows the cut-out at path and, once the screen is laid out, shrinks the editor to the photo's
     * ratio so the saved picture is the photo and its background only.
     */
    @Override
    public void showPhoto(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile gives null for a missing or unreadable file; the screen then keeps an empty
        // source and the editor's original size.
        if (bitmap == null) {
            return;
        }
        pev.getSource().setImageBitmap(bitmap);
        View area = (View) pev.getParent();
        // Posted so it runs after layout, when the parent's width and height are no longer 0.
        area.post(() -> {
            // The float cast avoids integer division: a 600x800 photo gives a ratio of 0.75
            // instead of 0.
            Size size = ImageSizeReader.fitSize((float) bitmap.getWidth() / bitmap.getHeight(),
                    area.getWidth(), area.getHeight());
            // The fitted float size is cut to whole pixels for the layout params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) size.getWidth(),
                    (int) size.getHeight());
            // Centers the shrunken editor inside its parent, which is a RelativeLayout, as these
            // params require.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pev.setLayoutParams(params);
        });
    }

    @Override
    public void showColors(List<Color> colorList) {
        ColorAdapter adapter = new ColorAdapter(colorList);
        // The listener gets a drawable resource id and sets it as the background of the editor's
        // source view.
        adapter.setSelectListener(color -> pev.getSource().setBackgroundResource(color));
        rvColor.setAdapter(adapter);
    }

    @Override
    public void onSaveFailed() {
        // Removes the overlay after a failed save, so the screen takes taps again and the user can
        // retry.
        hideLoading();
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
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
