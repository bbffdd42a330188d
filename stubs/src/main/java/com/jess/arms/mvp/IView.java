package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms's IView: the calls every presenter may make on its screen. All are optional.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Closes the screen. */
    default void killMyself() {
    }
}
