/*
 * Shows the details of one photo type: a banner of images, lines for the type's title, size,
 * pixel, resolution and format, and either the llSelect row or the confirm button. ButterKnife
 * binds the views in onCreate, and a Dagger component injects the presenter, which is asked for
 * the detail in initData and again on refresh. As a TypeDetailView, the activity updates the
 * screen through its show methods. The MultiStateView switches between loading, content, empty and
 * error states. Button clicks are forwarded to the presenter when one is present.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.util.DescribeDecoder;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;
import com.velvovan.idphotobeautyedition.component.DaggerTypeDetailComponent;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.TypeDetailResp;
import com.velvovan.idphotobeautyedition.mvp.presenter.TypeDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.home.IBannerAdapter;

import java.util.List;

public class TypeDetailActivity extends BaseActivity<TypeDetailPresenter> implements TypeDetailView {

    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_pixel)
    TextView tvPixel;
    @BindView(R.id.tv_ppi)
    TextView tvPpi;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.msv)
    MultiStateView msv;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_determine_btn)
    TextView tvDetermineBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity's dependencies.
        DaggerTypeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_type_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);
        if (mPresenter != null) {
            mPresenter.requestTypeDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the layout's views can be found; any required
        // id missing from the layout makes the binding throw IllegalStateException.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        msv.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        // Ending the load switches to the content state, the same as showContent; the empty and
        // error states are set only by their own calls.
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showBanners(List<Integer> list) {
        // The lifecycle observer ties the banner to this activity, and auto loop is turned off so
        // the banner does not advance its pages by itself.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new IBannerAdapter(list))
                .setIndicator(new CircleIndicator(this))
                .isAutoLoop(false);
    }

    @Override
    public void showTypeDetail(TypeDetailResp.Bean bean, boolean isSelect) {
        inTitle.setText(bean.getTitle());
        // Each line fills a format string resource with one field of bean; the size is passed
        // through DescribeDecoder first.
        tvType.setText(getString(R.string.type_info, bean.getTitle()));
        tvSize.setText(getString(R.string.size_info, DescribeDecoder.decode(bean.getSize())));
        tvPixel.setText(getString(R.string.pixel_info, bean.getPixel()));
        tvPpi.setText(getString(R.string.ppi_info, bean.getResolvingPower()));
        tvFormat.setText(getString(R.string.format_info, bean.getFormat()));

        // A true isSelect shows the llSelect row and hides the confirm button, and false does the
        // reverse, so exactly one of the two is visible.
        if (isSelect) {
            llSelect.setVisibility(View.VISIBLE);
            tvDetermineBtn.setVisibility(View.GONE);
        } else {
            llSelect.setVisibility(View.GONE);
            tvDetermineBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.in_back_btn, R.id.ll_select_btn, R.id.ll_shot_btn, R.id.tv_determine_btn})
    public void onViewClicked(View view) {
        // Every case except back checks mPresenter for null first, so before injection only the
        // back button does anything, and it just finishes the activity.
        switch (view.getId()) {
            //返回
            case R.id.in_back_btn:
                killMyself();
                break;
            //从系统相册选择照片
            case R.id.ll_select_btn:
                if (null != mPresenter) {
                    mPresenter.pickImageFromGallery();
                }
                break;
            //开始拍摄
            case R.id.ll_shot_btn:
                if (null != mPresenter) {
                    // The shoot button calls openShot on the presenter.
                    mPresenter.openShot();
                }
                break;
            //确定
            case R.id.tv_determine_btn:
                if (null != mPresenter) {
                    mPresenter.handlePendingPath();
                }
                break;
        }

    }

    @Override
    public void showEmpty() {
        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showContent() {
        msv.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError() {
        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @OnClick(R.id.tv_refresh_btn)
    void onRefreshClicked() {
        // Repeats the request that initData makes.
        if (mPresenter != null) {
            mPresenter.requestTypeDetail();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
