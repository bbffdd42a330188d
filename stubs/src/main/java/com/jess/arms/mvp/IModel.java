package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's IModel: a screen's model, released with its presenter.
 */
public interface IModel {
    void onDestroy();
}
