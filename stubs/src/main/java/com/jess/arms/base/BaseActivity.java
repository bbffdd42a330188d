package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for MVPArms's BaseActivity: a lifecycle-aware activity that gets its presenter from its
 * Dagger component, sets the layout from initView, binds ButterKnife and then calls initData.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /** Set by the screen's Dagger component (through {@link BaseActivity_MembersInjector}) in setupActivityComponent. */
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(obtainAppComponent(getApplication()));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Builds the screen's Dagger component and injects this activity (sets {@code mPresenter}). */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to show, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /** Runs after the layout is set, the views are bound and the presenter is injected. */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    static AppComponent obtainAppComponent(Application application) {
        if (!(application instanceof BaseApplication)) {
            throw new IllegalStateException("The Application must extend " + BaseApplication.class.getName());
        }
        return ((BaseApplication) application).getAppComponent();
    }
}
