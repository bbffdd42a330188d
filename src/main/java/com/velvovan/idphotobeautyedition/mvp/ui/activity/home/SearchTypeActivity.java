/*
 * Search screen for photo subtypes. The input text is trimmed and sent to the presenter as a query
 * on every change, and again when the search or refresh button is tapped. The Dagger-injected
 * presenter answers through the SubtypeView calls. These switch the MultiStateView between its
 * loading, content, error and empty states, or hand over a list to display. Each result list
 * replaces the RecyclerView's adapter, and tapping an item passes that subtype back to the
 * presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;
import com.velvovan.idphotobeautyedition.component.DaggerSearchTypeComponent;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.SearchTypePresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.SubtypeAdapter;

import java.util.List;

public class SearchTypeActivity extends BaseActivity<SearchTypePresenter> implements SubtypeView {

    @BindView(R.id.in_input)
    EditText inInput;
    @BindView(R.id.rv_subtype)
    RecyclerView rv;
    @BindView(R.id.msv)
    MultiStateView msv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchTypeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);

        // A vertical list manager is set before any results arrive, because showSubtypes only
        // swaps adapters.
        rv.setLayoutManager(new LinearLayoutManager(this));

        initSearchWatcher();

    }

    @Override
    public void showLoading() {
        // Loading, content, error and empty each map to one MultiStateView state. hideLoading
        // assumes content is what should show next.
        msv.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError() {
        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty() {
        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_refresh_btn)
    void onRefreshClicked() {
        if (mPresenter != null) {
            mPresenter.searchSubtype(inInput.getText().toString().trim());
        }
    }

    @OnClick({R.id.in_back_btn, R.id.in_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_back_btn:
                killMyself();
                break;
            case R.id.in_search_btn:
                if (mPresenter != null) {
                    mPresenter.searchSubtype(inInput.getText().toString().trim());
                }
                break;
        }
    }

    private void initSearchWatcher() {
        // Returning false leaves the editor action, such as the keyboard's action key, to default
        // handling. The search itself is driven by the text watcher below.
        inInput.setOnEditorActionListener((v, actionId, event) -> false);

        // Search again on every text change
        inInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if (mPresenter != null) {
                    mPresenter.searchSubtype(s.toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showSubtypes(List<SubtypeResp.Bean> subtypes) {
        // A new adapter is built for each result, so the previous list and its click listener are
        // dropped.
        SubtypeAdapter adapter = new SubtypeAdapter(subtypes);
        // Item taps go to the presenter, which decides what selecting a subtype does.
        adapter.setClickListener(subtype -> {
            if (mPresenter != null) {
                mPresenter.selectSubtype(subtype);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
