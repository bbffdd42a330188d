/*
 * Shows a static shooting-tips page whose title is set in code; tapping the back control closes
 * it.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;

public class ShotDetailActivity extends AppCompatActivity {
  @BindView(R.id.in_title)
  TextView inTitle;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shot_detail);
    // Binding must come after setContentView, because the views are looked up in the content view
    // just set.
    ButterKnife.bind(this);

    StatusBarUtils.setTranslucent(this);

    inTitle.setText("拍摄细节");
  }

  @OnClick(R.id.in_back_btn) public void onViewClicked() {
    finish();
  }
}
