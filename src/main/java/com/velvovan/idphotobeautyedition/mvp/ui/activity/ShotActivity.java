/*
 * Runs the camera screen for taking a photo. setupCamera configures the CameraView and a listener
 * that writes each captured picture to a cache file and hands its path to the presenter. A shot
 * starts in onViewClicked, passes through the camera permission request, then reaches takePhoto,
 * which either captures at once or starts the one-second countdown driven by countdownHandler. The
 * saving flag is set in takePhoto and cleared when the file write ends, and while it is set no
 * second shot can start. countdownSeconds, flashOn and frontCamera hold the toolbar state, and the
 * countdown choice is persisted through TotalPreferences.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.permission.PermissionHelper;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.component.DaggerShotComponent;
import com.velvovan.idphotobeautyedition.mvp.presenter.ShotPresenter;
import com.velvovan.idphotobeautyedition.contract.ActivityView;

import java.io.File;

public class ShotActivity extends BaseActivity<ShotPresenter> implements ActivityView {
  @BindView(R.id.cv_camera)
  CameraView cv;
  @BindView(R.id.iv_flash_lamp_btn)
  ImageView ivFlashLampBtn;
  @BindView(R.id.iv_countdown_btn)
  ImageView ivCountdownBtn;
  @BindView(R.id.ll_countdown)
  LinearLayout llCountdown;
  @BindView(R.id.tv_countdown)
  TextView tvCountdown;
  @BindView(R.id.ll_loading)
  LinearLayout llLoading;

  /**
   * Cycles 0 → 3 → 5 → 0 through toggleCountdown.
   */
  private int countdownSeconds; //倒计时秒数
  private boolean flashOn; //闪光灯开启

  /**
   * True from the start of a shot until the picture file write reports back; while it is true,
   * takePhoto only shows a toast.
   */
  private boolean saving; //保存图片中
  private boolean frontCamera; //前置摄像头

  /**
   * Each tick message carries in arg1 the number now on screen. With countdownSeconds at 3 the
   * screen shows 3, 2, 1 one second apart. The tick that would show 0 hides the overlay and calls
   * cv.takePicture() instead of rescheduling.
   */
  private Handler countdownHandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(@NonNull Message msg) {
      switch (msg.what) {
        case 0: {
          int seconds = msg.arg1 - 1;
          if (seconds <= 0) {
            llCountdown.setVisibility(View.GONE);
            tvCountdown.setText("");

            // Capture goes through the same onPictureTaken path as an instant shot, and saving
            // stays true throughout.
            cv.takePicture();
            break;
          }
          tvCountdown.setText(String.valueOf(seconds));

          Message msg2 = Message.obtain();
          msg2.what = 0;
          msg2.arg1 = seconds;
          countdownHandler.sendMessageDelayed(msg2, 1000);
        }
        break;
      }
      // Returning false reports the message as not consumed, so the Handler's own handleMessage
      // also runs; it does nothing here.
      return false;
    }
  });

  private void setupCamera() {
    cv.setLifecycleOwner(this);
    //关闭录音
    cv.setAudio(Audio.OFF);
    //点击对焦
    cv.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
    cv.setPlaySounds(false);

    cv.addCameraListener(new CameraListener() {
      @Override public void onPictureTaken(@NonNull PictureResult result) {
        super.onPictureTaken(result);
        File dir = FileUtils.getExternalDir(ShotActivity.this, ".cache");
        if (dir != null) {
          // The name is the current time in milliseconds plus .jpg, so shots taken in different
          // milliseconds never share a file.
          String fname = System.currentTimeMillis() + ".jpg";
          File file = new File(dir, fname);
          //异步保存图片文件
          result.toFile(file, savedFile -> {
            // Cleared before the null check so that a failed write still lets the next shot start.
            saving = false;
            if (savedFile == null) {
              ToastUtils.show("拍摄失败");
              return;
            }

            if (mPresenter != null) {
              mPresenter.processPhoto(savedFile.getAbsolutePath());
            }
          });
        } else {
          // When the cache folder is unavailable, nothing is saved and no message is shown; saving
          // is only cleared so the user can shoot again.
          saving = false;
        }
      }
    });
  }

  //切换相机
  private void switchCamera() {
    // The assignment flips frontCamera and the if tests the new value, so false becomes true and
    // selects the front camera.
    if ((frontCamera = !frontCamera)) {
      cv.setFacing(Facing.FRONT);
      // The torch is forced off on the front camera because toggleFlash refuses to act there and
      // could not turn it off later. Returning to the back camera leaves it off.
      if (flashOn) {
        flashOn = false;
        cv.setFlash(Flash.OFF);
        ivFlashLampBtn.setSelected(false);
      }
    } else {
      cv.setFacing(Facing.BACK);
    }
  }

  //倒计时设置
  private void toggleCountdown() {
    // The value stored is the previous state, not the new one: showing 5 stores 3. initData reads
    // the stored value and calls this once, which moves it forward to the value last displayed, so
    // a stored 3 comes back as 5. A stored value other than 0, 3 or 5 matches no case, so it stays
    // as it is and the icon is not set.
    switch (countdownSeconds) {
      case 5:
        countdownSeconds = 0;
        ivCountdownBtn.setImageResource(R.mipmap.shot_countdown_0);
        TotalPreferences.setCountdown(5);
        break;
      case 3:
        countdownSeconds = 5;
        ivCountdownBtn.setImageResource(R.mipmap.shot_countdown_5);
        TotalPreferences.setCountdown(3);
        break;
      case 0:
        countdownSeconds = 3;
        ivCountdownBtn.setImageResource(R.mipmap.shot_countdown_3);
        TotalPreferences.setCountdown(0);
        break;
    }
  }

  private void takePhoto() {
    // Blocks a second shot while a countdown runs or a picture is still being written.
    if (saving) {
      ToastUtils.show("保存中...");
      return;
    }
    saving = true;

    // With a countdown, the overlay first shows the full count and the first tick is posted one
    // second later.
    if (countdownSeconds == 0) {
      cv.takePicture();
    } else {
      llCountdown.setVisibility(View.VISIBLE);
      tvCountdown.setText(String.valueOf(countdownSeconds));

      Message msg = Message.obtain();
      msg.what = 0;
      msg.arg1 = countdownSeconds;
      countdownHandler.sendMessageDelayed(msg, 1000);
    }
  }

  @Override public void killMyself() {
    finish();
  }

  @Override public void hideLoading() {
    llLoading.setVisibility(View.GONE);
  }

  @Override public void showLoading() {
    llLoading.setVisibility(View.VISIBLE);
  }

  @OnClick({
      R.id.iv_back_btn,
      R.id.iv_flash_lamp_btn,
      R.id.iv_countdown_btn,
      R.id.iv_shot_btn,
      R.id.iv_switch_camera_btn,
      R.id.iv_problem_btn,
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_btn: {
        killMyself();
      }
      break;
      case R.id.iv_flash_lamp_btn: {
        toggleFlash();
      }
      break;
      case R.id.iv_countdown_btn: {
        toggleCountdown();
      }
      break;
      case R.id.iv_shot_btn: {
        // The shot runs as the action passed to PermissionHelper along with the camera permission.
        requestCameraPermission(() -> takePhoto());
      }
      break;
      case R.id.iv_switch_camera_btn: {
        switchCamera();
      }
      break;
      case R.id.iv_problem_btn: {
        startActivity(new Intent(this, ShotDetailActivity.class));
      }
      break;
    }
  }

  public void toggleFlash() {
    //前置摄像头不支持闪光灯
    if (frontCamera) {
      ToastUtils.show("前置摄像头无法启用闪光灯");
      return;
    }

    // The new state is read from the icon's selected flag, and flashOn mirrors it. TORCH keeps the
    // light on continuously rather than firing only at capture.
    flashOn = !ivFlashLampBtn.isSelected();
    ivFlashLampBtn.setSelected(flashOn);
    cv.setFlash(flashOn ? Flash.TORCH : Flash.OFF);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (countdownHandler != null) {
      // Dropping pending ticks stops a countdown from touching views or calling takePicture after
      // the activity is gone.
      countdownHandler.removeCallbacksAndMessages(null);
      countdownHandler = null;
    }
  }

  @Override protected void onPause() {
    super.onPause();
    cv.close();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    //当用户点击“禁止且不在询问”时，择跳转到到该应用设置的详情界面，让用户手动开启相机访问权限。
    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
      boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
      // After a denial, false here means the user chose not to be asked again. The app settings
      // page is opened and this screen closes, because the camera cannot be used.
      if (!shouldShowRequestPermissionRationale) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

        ToastUtils.show("请授予相机权限！");
        killMyself();
        return;
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    cv.open();
  }

  @Override public Activity getActivity() {
    return this;
  }

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerShotComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_shot;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarLightMode(this);

    //读取保存的倒计时设置
    countdownSeconds = TotalPreferences.getCountdown();

    // setOnClickListener makes a view clickable even when given null. These overlays therefore
    // swallow taps, and the controls beneath do not react while an overlay shows.
    llCountdown.setOnClickListener(null);
    llCountdown.setVisibility(View.GONE);
    llLoading.setOnClickListener(null);
    llLoading.setVisibility(View.GONE);

    setupCamera();
    toggleCountdown();

    if (mPresenter != null) {
      mPresenter.initData();
    }

    //请求相机权限
    requestCameraPermission(() -> {
    });
  }

  public void requestCameraPermission(Runnable action) {
    PermissionHelper.requestPermission(this, new String[] { Manifest.permission.CAMERA },
        "是否同意开启相机权限，使用相机功能时，需要相机权限。", action);
  }
}
