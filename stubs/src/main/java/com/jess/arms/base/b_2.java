package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for MVPArms's BaseActivity_MembersInjector, kept under the name the committed Dagger
 * components call.
 */
public final class b_2 {
    private b_2() {
    }

    /** injectMPresenter: hands the activity its presenter. */
    public static <P extends IPresenter> void a(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
