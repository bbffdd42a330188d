/*
 * Shows a saved ID photo and sends the user on to export or print it. onCreate inflates the
 * layout, binds the views, copies the launching intent's extras into fields and then loads the
 * photo path into the preview, so the fields are set before any click reads them. The export and
 * print buttons both go through a login check. Only when a session exists is the target screen
 * started, with the photo's id, clothing flag and path.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;

public class PhotoSaveActivity extends AppCompatActivity {

    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;

    /**
     * Photo id from the "id" extra; it is -1 when the caller sent none.
     */
    private int photoId;
    /**
     * Print count from the "number" extra. It stays 0 when absent, and then the print button shows
     * a toast instead of opening the print screen.
     */
    private int printNumber;
    private boolean clothing;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_save);
        ButterKnife.bind(this);

        StatusBarUtils.setTranslucent(this);

        readIntentExtras();

        initView();

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        photoId = intent.getIntExtra("id", -1);
        printNumber = intent.getIntExtra("number", 0);
        clothing = intent.getBooleanExtra("clothing", false);
        photoPath = intent.getStringExtra("path");
    }

    private void initView() {
        inTitle.setText("保存");

        // Glide loads asynchronously, so the preview can appear after onCreate has returned.
        Glide.with(this).load(photoPath).into(ivPreview);
    }

    @OnClick({R.id.in_back_btn, R.id.tv_export_btn, R.id.tv_print_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                finish();
                break;
            case R.id.tv_export_btn:
                openAfterLogin(ExportPhotoActivity.class);
                break;
            case R.id.tv_print_btn:
                // Only photo types with a print count can be printed
                if (printNumber > 0) {
                    openAfterLogin(PrintPhotoActivity.class);
                } else {
                    ToastUtils.show("此类型不支持冲印");
                }
                break;
        }
    }

    /**
     * Without a logged-in user this opens only the login screen, and the target is not started
     * afterwards, so the user has to tap the button again. With a session, the id, clothing flag
     * and path are passed on; the print count is not among them.
     */
    private void openAfterLogin(Class targetActivity) {
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtra("id", photoId);
            intent.putExtra("clothing", clothing);
            intent.putExtra("path", photoPath);
            startActivity(intent);
        }
    }

}
