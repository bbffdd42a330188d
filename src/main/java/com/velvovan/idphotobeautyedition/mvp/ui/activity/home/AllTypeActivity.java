/*
 * Shows the photo spec catalogue as a horizontal row of main-type tabs over a vertical list of
 * subtypes. Dagger injects AllTypePresenter with this activity as its view. initData binds the
 * views and starts the presenter. The presenter then fills the lists through showMainTypes and
 * showSubtypes and switches the MultiStateView between loading, content, empty and error.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.component.DaggerAllTypeComponent;
import com.velvovan.idphotobeautyedition.contract.TypeSelectView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.AllTypePresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.MainTypeAdapter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.SubtypeAdapter;

import java.util.List;

/**
 * All photo types: main-type tabs on top (the one whose id came in the "id" extra preselected) and
 * the selected type's subtypes below. A subtype opens its detail, search opens the search screen.
 */
public class AllTypeActivity extends BaseActivity<AllTypePresenter> implements TypeSelectView {

    private RecyclerView rvMainType;
    private RecyclerView rvSubtype;
    private MultiStateView msv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component with the app component and this activity as the
        // view, then injects mPresenter.
        DaggerAllTypeComponent.builder()
                .appComponent(appComponent)
                .allTypeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        ((TextView) findViewById(R.id.in_title)).setText("证件照规格");
        rvMainType = findViewById(R.id.rv_main_type);
        // Horizontal, so the main types form one scrolling row of tabs.
        rvMainType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubtype = findViewById(R.id.rv_subtype);
        rvSubtype.setLayoutManager(new LinearLayoutManager(this));
        msv = findViewById(R.id.msv);

        findViewById(R.id.in_back_btn).setOnClickListener(v -> killMyself());
        findViewById(R.id.in_search_btn).setOnClickListener(v -> {
            // Each click checks mPresenter for null before using it.
            if (mPresenter != null) {
                mPresenter.gotoPhotoTypes();
            }
        });
        // The error view's refresh starts over with the main types.
        findViewById(R.id.tv_refresh_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.initData();
            }
        });

        // Started only after every view is bound, because the presenter's callbacks use
        // rvMainType, rvSubtype and msv.
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    @Override
    public void showMainTypes(List<MainTypeResp.Bean> mainTypes, int position) {
        // A new adapter is built on each call with the preselected position; tapping a tab asks
        // the presenter for that type's subtypes by id.
        MainTypeAdapter adapter = new MainTypeAdapter(mainTypes, position);
        adapter.setClickListener(type -> {
            if (mPresenter != null) {
                mPresenter.loadSubtypes(type.getId());
            }
        });
        rvMainType.setAdapter(adapter);
        // Scrolls the preselected tab into view; with ten tabs and position 8, the row would
        // otherwise open at the first tabs and hide it.
        rvMainType.scrollToPosition(position);
    }

    @Override
    public void showSubtypes(List<SubtypeResp.Bean> subtypes) {
        // Replaces the previous subtype adapter, so the list shows only the newly chosen main
        // type's subtypes.
        SubtypeAdapter adapter = new SubtypeAdapter(subtypes);
        adapter.setClickListener(subtype -> {
            if (mPresenter != null) {
                // The presenter decides what a subtype tap opens.
                mPresenter.onSubtypeClick(subtype);
            }
        });
        rvSubtype.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // The MultiStateView shows one state at a time: loading here, content in hideLoading, and
        // empty or error in the two methods below.
        msv.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmpty() {
        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showError() {
        // The error state holds the refresh button bound in initData.
        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
