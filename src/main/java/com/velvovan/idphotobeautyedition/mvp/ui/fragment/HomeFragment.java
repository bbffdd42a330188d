/*
 * Home tab. initView finds the views and ties the banner to this fragment's lifecycle. initData
 * sets up the type grid and every tap, then starts loadHomeData. The presenter answers through
 * showBanners, showMainTypes, showSubtypes and the four page-state methods. Each tap goes back to
 * the presenter: a size card by its position, a main type by its id, a banner by its link and a
 * tool by its label. Each presenter call here first checks that mPresenter is not null.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.DescribeDecoder;
import com.velvovan.idphotobeautyedition.component.DaggerHomeComponent;
import com.velvovan.idphotobeautyedition.contract.HomeView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.BannerResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.HomePresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.HomeTypeAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Home tab: the server's banners, the one-, two- and four-inch size cards, the main photo types,
 * the search entry and the two photo tools.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    private MultiStateView msv;
    private Banner banner;
    private RecyclerView rvHomeType;
    private View llLoading;
    /**
     * Always three cards, in order one-, two- and four-inch. A card's index is the position it
     * passes to openSubtype and the index into the subtype list in showSubtypes.
     */
    private TextView[] sizeCards;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        msv = view.findViewById(R.id.msv);
        banner = view.findViewById(R.id.banner);
        // Registers this fragment with the banner, so the banner follows the fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        rvHomeType = view.findViewById(R.id.rv_home_type);
        llLoading = view.findViewById(R.id.ll_loading);
        sizeCards = new TextView[]{view.findViewById(R.id.tv_one_inch_btn),
                view.findViewById(R.id.tv_two_inch_btn), view.findViewById(R.id.tv_four_inch_btn)};
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on initView having returned the view already; requireView throws if there is
        // none.
        View view = requireView();
        // The main types sit three to a row.
        rvHomeType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Card i opens the i-th of the sizes the presenter kept.
        for (int i = 0; i < sizeCards.length; i++) {
            // Copies i, since the lambda may only capture an effectively final value; each card
            // keeps its own index.
            final int position = i;
            sizeCards[i].setOnClickListener(v -> {
                if (mPresenter != null) {
                    mPresenter.openSubtype(position);
                }
            });
        }
        view.findViewById(R.id.tv_search_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.openSearch();
            }
        });
        // The presenter switches on these two labels.
        view.findViewById(R.id.tv_clip_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.pickImage("照片裁剪");
            }
        });
        view.findViewById(R.id.tv_background_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.pickImage("更换底色");
            }
        });
        view.findViewById(R.id.tv_refresh_btn).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.loadHomeData();
            }
        });

        // The first load; the refresh button on the error page repeats the same call.
        if (mPresenter != null) {
            mPresenter.loadHomeData();
        }
    }

    @Override
    public void showBanners(List<BannerResp> bannerList) {
        // A new adapter is set on every call, so a reload replaces the banners rather than adding
        // to them.
        banner.setAdapter(new BannerImageAdapter<BannerResp>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerResp data, int position, int size) {
                        // Glide is bound to the holder's ImageView, so each load is tied to that
                        // view.
                        Glide.with(holder.imageView).load(data.getImgUrl()).into(holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    if (mPresenter != null) {
                        // The banner listener hands the item over as a plain Object, so it is cast
                        // back to get its link.
                        mPresenter.openBanner(((BannerResp) data).getUrl());
                    }
                });
    }

    @Override
    public void showMainTypes(List<MainTypeResp.Bean> mainTypeList) {
        HomeTypeAdapter adapter = new HomeTypeAdapter(mainTypeList);
        // AllTypeActivity preselects the main type by its id, not by its place in this list.
        adapter.setClickListener(type -> {
            if (mPresenter != null) {
                mPresenter.openMainType(type.getId());
            }
        });
        rvHomeType.setAdapter(adapter);
    }

    @Override
    public void showSubtypes(List<SubtypeResp.Bean> subtypeList) {
        // Stops at whichever ends first, the cards or the list. With two subtypes, only the first
        // two cards are set and the four-inch card keeps its text. Each card shows the title, a
        // line break, then the decoded size.
        for (int i = 0; i < sizeCards.length && i < subtypeList.size(); i++) {
            SubtypeResp.Bean bean = subtypeList.get(i);
            sizeCards[i].setText(bean.getTitle() + "\n" + DescribeDecoder.decode(bean.getSize()));
        }
    }

    /*
     * The states as HomePresenter calls them: showProgress while loading, onSubtypesReady once the
     * sizes are there, showLoading when a request failed and hideLoading when a reply was empty.
     */

    @Override
    public void showProgress() {
        msv.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void onSubtypesReady() {
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void hideLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * Busy overlay while a picked photo is checked for a face and cut out.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        // true shows the overlay over the page and false removes it.
        llLoading.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}
