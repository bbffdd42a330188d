package com.velvovan.idphotobeautyedition.component;

import com.velvovan.idphotobeautyedition.contract.SubtypeView;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.SearchTypeActivity;

/**
 * ================================================
 * 搜索证件照规格
 * ================================================
 */
public interface SearchTypeComponent {

  /**
   * Fills the search screen's injected fields from this component.
   */
  void inject(SearchTypeActivity activity);

  /**
   * Each setter returns a Builder, so appComponent and view chain before build.
   */
  interface Builder {

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Supplies the view the search presenter reports to.
     */
    Builder view(SubtypeView view);

    SearchTypeComponent build();
  }

}
