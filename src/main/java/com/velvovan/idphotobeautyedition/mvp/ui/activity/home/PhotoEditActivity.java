/*
 * Shows a photo in a PhotoEditorView with four tool pages in a ViewPager2, acting as the view for
 * PhotoEditPresenter. initData resets the screen and calls initEditor, after which the presenter
 * supplies pages through setFragments, the image through showBitmap, and changes through
 * showBackground, showColorFilter, addClothing and clearClothing. The PhotoEditor is created only
 * in showSize, which the presenter reaches after onWindowFocusChanged calls loadSize. addClothing,
 * clearClothing and the save button use that editor. Leaving by the title back view or the
 * hardware back key goes through a confirmation dialog.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.component.DaggerPhotoEditComponent;
import com.velvovan.idphotobeautyedition.component.PhotoEditComponent;
import com.velvovan.idphotobeautyedition.app.util.ImageSizeReader;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.PhotoEditView;
import com.velvovan.idphotobeautyedition.dialog.TipsDialog;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Size;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoEditPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.IFragmentAdapter;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import java.util.List;

public class PhotoEditActivity extends BaseActivity<PhotoEditPresenter>
        implements PhotoEditView {
    @BindView(R.id.in_title)
    TextView inTitle;

    @BindView(R.id.pev)
    PhotoEditorView pev;

    @BindView(R.id.vp2_edit)
    ViewPager2 vp2;

    @BindView(R.id.tv_beautify_btn)
    TextView tvBeautifyBtn;

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * The tab currently drawn in black; null until the first selectTab.
     */
    private TextView selectedTab;

    /**
     * Null until showSize builds it; onWindowFocusChanged relies on that null to keep requesting
     * the size.
     */
    private PhotoEditor editor;

    @Override
    public void showBackground(int bgResId) {
        // Sets the background drawable of the source image view, separately from the bitmap set by
        // showBitmap.
        pev.getSource().setBackgroundResource(bgResId);
    }

    @Override
    public void addClothing(int clothingResId) {
        // Each call decodes the resource into a new Bitmap and adds it to the editor as a new
        // view, which fires onAddViewListener and so the presenter's onEditorViewAdded.
        Bitmap resultBitmap = BitmapFactory.decodeResource(this.getResources(), clothingResId);
        editor.addImage(resultBitmap);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhotoEditComponent.Builder builder = DaggerPhotoEditComponent.builder();
        builder.appComponent(appComponent);
        builder.photoEditModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        inTitle.setText("编辑");
        // Starts with a white background until the presenter picks one through showBackground.
        pev.getSource().setBackgroundColor(Color.WHITE);
        llLoading.setOnClickListener(null);
        llLoading.setVisibility(View.GONE);
        if (mPresenter != null) {
            mPresenter.initEditor();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showBitmap(Bitmap newBitmap) {
        pev.getSource().setImageBitmap(newBitmap);
    }

    @Override
    public void setFragments(List<Fragment> fragments) {
        // Swiping is turned off, so pages change only through the tab views. Page 0 is shown with
        // the beautify tab highlighted so the two start in step.
        vp2.setAdapter(new IFragmentAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
        vp2.setUserInputEnabled(false);
        vp2.setCurrentItem(0);
        selectTab(tvBeautifyBtn);
    }

    @Override
    public void showExitDialog() {
        //弹出提示框
        TipsDialog.TipsBuilder builder = new TipsDialog.TipsBuilder(this);
        builder.setTips("照片还未保存确认退出？");//提示信息
        builder.setInactiveButton("取消", null);//取消
        // Confirming finishes the activity without saving; the cancel button has no action here.
        builder.setPositiveButton("确定", () -> {
            finish();
        });//确定

        builder.build().show();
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
    public void clearClothing() {
        editor.clearAllViews();
    }

    @Override
    public void showSize(Size size) {
        // Passes the photo's width-to-height ratio and pev's current size to
        // ImageSizeReader.fitSize, truncates the result to whole pixels and centres pev at that
        // size. The PhotoEditor is built only after pev has its final dimensions.
        Size newSize = ImageSizeReader.fitSize(size.getWidth() / size.getHeight(),
                pev.getWidth(), pev.getHeight());
        int w = (int) newSize.getWidth();
        int h = (int) newSize.getHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pev.setLayoutParams(layoutParams);
        editor = new PhotoEditor.Builder(this, pev)
                .build();
        // Adding a view to the editor notifies the presenter through onEditorViewAdded and
        // removing one calls resetClothing; the other editor events are ignored.
        editor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
            @Override
            public void onAddViewListener(ViewType viewType, int i) {
                if (mPresenter != null) {
                    mPresenter.onEditorViewAdded();
                }
            }

            @Override
            public void onRemoveViewListener(ViewType viewType, int i) {
                if (mPresenter != null) {
                    mPresenter.resetClothing();
                }
            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {
            }

            @Override
            public void onStopViewChangeListener(ViewType viewType) {
            }

            @Override
            public void onEditTextChangeListener(View rootView, String text, int colorCode) {
            }

            @Override
            public void onTouchSourceImage(MotionEvent event) {
            }
        });
    }

    @Override
    public void showColorFilter(float[] colorMatrix) {
        // ColorMatrixColorFilter reads the array as a 4x5 matrix in row-major order, so
        // colorMatrix needs at least 20 values.
        pev.getSource().setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * The page indices 0 to 3 below must match the order of the fragments the presenter passes to
     * setFragments.
     */
    @OnClick({R.id.in_back_btn, R.id.in_next_btn, R.id.tv_beautify_btn, R.id.tv_filter_btn, R.id.tv_clothing_btn, R.id.tv_bg_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                showExitDialog();
                break;
            case R.id.in_next_btn:
                if (mPresenter != null) {
                    // Passes the current editor so the presenter can save the edited image.
                    mPresenter.saveEditedPhoto(editor);
                }
                break;
            case R.id.tv_beautify_btn:
                selectTab((TextView) view);
                vp2.setCurrentItem(0);
                break;
            case R.id.tv_filter_btn:
                selectTab((TextView) view);
                vp2.setCurrentItem(1);
                break;
            case R.id.tv_clothing_btn:
                selectTab((TextView) view);
                vp2.setCurrentItem(2);
                break;
            case R.id.tv_bg_btn:
                selectTab((TextView) view);
                vp2.setCurrentItem(3);
                break;
        }
    }

    /**
     * 设置选中TAB
     */
    private void selectTab(TextView view) {
        // Turns the previous tab grey before marking the new one black, so only one tab looks
        // selected.
        if (selectedTab != null) {
            selectedTab.setTextColor(0xff999999);
        }
        view.setTextColor(0xff000000);
        selectedTab = view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can change many times, but loadSize is requested only while no editor exists; by
        // the time of focus, pev has been laid out and has a real size.
        if (mPresenter != null && editor == null) {
            mPresenter.loadSize();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not close until the dialog is
        // confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
