package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's IPresenter: what BaseActivity and BaseFragment need of their presenter.
 */
public interface IPresenter {
    /** Called when the screen that owns the presenter is destroyed. */
    void onDestroy();
}
