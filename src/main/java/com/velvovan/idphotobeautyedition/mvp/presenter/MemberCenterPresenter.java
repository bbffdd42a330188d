package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.contract.SettingsModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Privilege;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MemberCenterPresenter extends BasePresenter<SettingsModel, PrivilegeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MemberCenterPresenter(SettingsModel model, PrivilegeView rootView) {
        super(model, rootView);
    }

    public void onResult(int resultCode, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadData() {
        // 加载特权
        loadPrivileges();
    }


    private void loadPrivileges() {
        List<Privilege> privileges = new ArrayList<>();
        privileges.add(new Privilege(R.mipmap.member_center_cloud,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_de_ad,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_makeup,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_clothing,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_export,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_service,
                "", ""));
        mRootView.showPrivileges(privileges);
    }
}
