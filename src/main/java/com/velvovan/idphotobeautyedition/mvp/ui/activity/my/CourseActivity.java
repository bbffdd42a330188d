/*
 * Plain tutorial screen: it inflates its layout, binds the title and the back tap, makes the
 * status bar translucent and sets the title.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;

/**
 * 使用教程: the title bar and back.
 */
public class CourseActivity extends AppCompatActivity {

    @BindView(R.id.in_title)
    TextView inTitle;

    @OnClick(R.id.in_back_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        // Must follow setContentView: only then can inTitle and the back-button tap be bound.
        // Without it, inTitle is still null when the title is set below.
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        StatusBarUtils.setTranslucent(this);
        inTitle.setText("使用教程");
    }
}
