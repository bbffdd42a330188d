/*
 * Declares the component contract for TypeDetailActivity: its Builder receives an AppComponent and
 * a TypeDetailView, build produces the component, and inject is called with the activity to fill
 * it.
 */
package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.TypeDetailView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;

/**
 * ================================================
 * 证件照首页详情
 * ================================================
 */
public interface TypeDetailComponent {

  void inject(TypeDetailActivity activity);

  interface Builder {

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder view(TypeDetailView view);

    TypeDetailComponent build();
  }

}
