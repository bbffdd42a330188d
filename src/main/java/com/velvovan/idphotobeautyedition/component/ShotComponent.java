/*
 * Declares the component contract for ShotActivity: its Builder takes an AppComponent and an
 * ActivityView, build returns the component, and inject receives the activity.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;

/**
 * ================================================
 * 拍摄页
 * ================================================
 */
public interface ShotComponent {

  void inject(ShotActivity activity);

  interface Builder {

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder view(ActivityView view);

    ShotComponent build();
  }

}
