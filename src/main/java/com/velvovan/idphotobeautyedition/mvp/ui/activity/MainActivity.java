/*
 * Main screen with four pages in a ViewPager2 (home, album, order and my), switched only by the
 * bottom tab buttons, plus a shot button that opens ShotActivity. Swiping is disabled, so the
 * paired selectTab and setCurrentItem calls in onViewClicked are the only way to change page, and
 * the two must stay in step. The back key goes to killMyself, which calls AppManager.exitApp only
 * on a second press within 2 seconds. initData highlights the home tab, builds the pager and calls
 * the presenter's initData; showLoading and hideLoading do nothing.
 */
package com.velvovan.idphotobeautyedition.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.app.AppManager;
import com.velvovan.idphotobeautyedition.app.util.StatusBarUtils;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.component.DaggerMainComponent;
import com.velvovan.idphotobeautyedition.component.MainComponent;
import com.velvovan.idphotobeautyedition.contract.LoadingView;
import com.velvovan.idphotobeautyedition.mvp.presenter.MainPresenter;
import com.velvovan.idphotobeautyedition.mvp.ui.adapter.IFragmentAdapter;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.AlbumFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.HomeFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.MyFragment;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements LoadingView {

    @BindView(R.id.vp2_main)
    ViewPager2 vp2Main;
    @BindView(R.id.tv_home_btn)
    TextView tvHomeBtn;

    private TextView selectedTab;

    /**
     * List order fixes the page indexes used in onViewClicked: 0 home, 1 album, 2 order, 3 my;
     * reordering it means changing those indexes too.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(AlbumFragment.newInstance());
        fragments.add(OrderFragment.newInstance());
        fragments.add(MyFragment.newInstance());

        vp2Main.setAdapter(new IFragmentAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
        vp2Main.setUserInputEnabled(false);
        vp2Main.setCurrentItem(0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.mainModule(this);
        MainComponent mainComponent = builder.build();
        mainComponent.inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts at 0, so the first back press always shows the hint: the current time is far more
     * than 2000 ms past the epoch.
     */
    long lastBackPressTime;

    // 两次返回间隔不足2秒时退出应用，否则只提示
    @Override
    public void killMyself() {
        long currentTime = System.currentTimeMillis();
        // Example: a hint press at 10000 ms stores 10000; a press at 11500 gives 1500, below 2000,
        // and exits, while one at 12500 gives 2500, shows the hint again and stores 12500.
        if (currentTime - lastBackPressTime < 2000) {
            AppManager.exitApp();
        } else {
            ToastUtils.show("再次点击退出应用！");
            lastBackPressTime = currentTime;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super skips the default back handling, so the back key
        // does not finish the activity; only killMyself decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_home_btn, R.id.tv_album_btn, R.id.iv_shot_btn, R.id.tv_order_btn, R.id.tv_my_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shot_btn:
                startActivity(new Intent(this, ShotActivity.class));
                break;
            case R.id.tv_album_btn:
                selectTab((TextView) view);
                vp2Main.setCurrentItem(1);
                break;
            case R.id.tv_home_btn:
                selectTab((TextView) view);
                vp2Main.setCurrentItem(0);
                break;
            case R.id.tv_my_btn:
                selectTab((TextView) view);
                vp2Main.setCurrentItem(3);
                break;
            case R.id.tv_order_btn:
                selectTab((TextView) view);
                vp2Main.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this);
        selectTab(tvHomeBtn);
        initViewPager();

        if (mPresenter != null) {
            mPresenter.initData();
        }

    }

    /**
     * Keeps at most one tab highlighted: the previous tab is unselected and given the other text
     * color before the new one is marked and remembered.
     */
    private void selectTab(TextView target) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
            selectedTab.setTextColor(0xFF999999);
        }
        target.setSelected(true);
        target.setTextColor(0xFFFC94B4);
        selectedTab = target;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main; //设置布局
    }

}
