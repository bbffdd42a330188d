/*
 * Runs the launch screen and then hands over to the next screen. On first use it shows a consent
 * dialog. Refusing there opens a second dialog whose refusal finishes this activity, while
 * agreeing in either dialog schedules navigation after two seconds. Otherwise it either shows a
 * splash ad, whose callbacks schedule navigation one or three seconds out, or simply waits three
 * seconds. Every route that navigates ends in navigationHandler, which opens the main screen for a
 * logged-in user and the login screen otherwise, then finishes this activity.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velvovan.ad.splash.SplashAd;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;
import com.velvovan.idphotobeautyedition.dialog.FirstUseDialog;

/**
 * 启动页
 */
public class StartActivity extends AppCompatActivity {
  /**
   * Any message triggers navigation, whatever its what value; the delay alone decides when it
   * happens.
   */
  private Handler navigationHandler = new Handler(msg -> {
    if (UserSession.isLoggedIn()) {
      startActivity(new Intent(this, MainActivity.class));
    } else {
      //登录页
      Intent intent = new Intent(this, LoginActivity.class);
      intent.putExtra("type", "start");
      startActivity(intent);
    }
    finish();
    return false;
  });

  private void navigateAfterDelay(int delay) {
    // After onDestroy the handler is null, so callbacks that arrive late, such as an ad event,
    // schedule nothing.
    if (navigationHandler != null) {
      navigationHandler.sendEmptyMessageDelayed(0, delay);
    }
  }

  private void showDisagreeDialog() {
    FirstUseDialog.FirstUseBuilder builder = new FirstUseDialog.FirstUseBuilder(this);
    builder.setTitleText(getString(R.string.instructions_disagree_reminder));
    builder.setTipsText(getString(R.string.instructions_disagree_tips, getString(R.string.app_name)));
    builder.setTips2Text(getString(R.string.instructions_disagree_tips2));
    // In this second dialog, disagreeing finishes the activity without navigating anywhere.
    builder.setDisagreeText(getString(R.string.disagree_and_quit));
    builder.setAgreeText(getString(R.string.agree_and_continue));
    builder.setListener(new FirstUseDialog.FirstUseListener() {
      @Override public void onDisagree() {
        finish();
      }

      @Override public void onPrivacyPolicy() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("type", "隐私政策");
        startActivity(intent);
      }

      @Override public void onAgree() {
        navigateAfterDelay(2000);
      }

      @Override public void onUserAgreement() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("type", "用户协议");
        startActivity(intent);
      }
    });
    builder.build().show();
  }

  private void showFirstUseDialog() {
    FirstUseDialog.FirstUseBuilder builder = new FirstUseDialog.FirstUseBuilder(this);
    builder.setTitleText(getString(R.string.instructions_for_use));
    builder.setTipsText(getString(R.string.instructions_for_use_tips, getString(R.string.app_name)));
    builder.setTips2Text(getString(R.string.instructions_for_use_tips2));
    builder.setDisagreeText(getString(R.string.disagree));
    builder.setAgreeText(getString(R.string.agree));
    builder.setListener(new FirstUseDialog.FirstUseListener() {
      @Override public void onDisagree() {
        showDisagreeDialog();
      }

      @Override public void onPrivacyPolicy() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("type", "隐私政策");
        startActivity(intent);
      }

      @Override public void onAgree() {
        navigateAfterDelay(2000);
      }

      @Override public void onUserAgreement() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("type", "用户协议");
        startActivity(intent);
      }
    });
    builder.build().show();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);
    StatusBarUtils.setStatusBarLightMode(this);

    if (TotalPreferences.isFirstUse()) {
      showFirstUseDialog();
    } else {
      if (TotalPreferences.isAdSwitchOn()) {
        //显示开屏广告
        try {
          new SplashAd(this).show(new SplashAd.SplashAdListener() {
            @Override public void onError() {
              navigateAfterDelay(1000);
            }

            @Override public void onAdClose() {
              navigateAfterDelay(1000);
            }

            // Once the ad shows, navigation is scheduled three seconds out; close, skip,
            // completion and errors use one second.
            @Override public void onAdShow() {
              navigateAfterDelay(3000);
            }

            // A tap on the ad's bar schedules nothing.
            @Override public void onAdVideoBarClick() {
            }

            @Override public void onSkippedVideo() {
              navigateAfterDelay(1000);
            }

            @Override public void onVideoComplete() {
              navigateAfterDelay(1000);
            }
          });
        } catch (Exception e) {
          // If creating or showing the ad throws, launch falls back to the plain three-second
          // wait.
          navigateAfterDelay(3000);
        }
      } else {
        navigateAfterDelay(3000);
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (navigationHandler != null) {
      // Cancels any pending navigation so a destroyed activity never starts the next screen;
      // nulling the field also disables navigateAfterDelay.
      navigationHandler.removeCallbacksAndMessages(null);
      navigationHandler = null;
    }
  }
}
