package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for MVPArms's BaseFragment_MembersInjector, kept under the name the committed Dagger
 * components call.
 */
public final class c_2 {
    private c_2() {
    }

    /** injectMPresenter: hands the fragment its presenter. */
    public static <P extends IPresenter> void a(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
