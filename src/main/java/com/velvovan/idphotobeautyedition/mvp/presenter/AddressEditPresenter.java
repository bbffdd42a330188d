/*
 * Drives the add-or-edit address form. initData reads an optional AddressResp from the launching
 * intent, loads the province, city and county tree from the bundled address.json asset, and fills
 * the form through showAddressForm. Region picking is a cascade of CityPickerDialog pickers: this
 * presenter keeps the chosen indices and pushes the names back through showRegion. submitAddress
 * validates the fields, then calls the model's edit request when an address was passed in and the
 * add request otherwise. Both requests run on an IO thread, show a loading indicator and close the
 * screen when the server answers with code 1.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.FormatUtils;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.PhoneUtils;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.AddressEditModel2;
import com.velvovan.idphotobeautyedition.contract.OrderSubmitView;
import com.velvovan.idphotobeautyedition.dialog.CityPickerDialog;
import com.velvovan.idphotobeautyedition.mvp.model.entity.address.Province;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AddressEditPresenter extends BasePresenter<AddressEditModel2, OrderSubmitView> {

    /**
     * Passed to every ErrorHandleSubscriber this presenter creates; cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The address being edited, taken from the intent extra "entity". Null means the form adds a
     * new address. It decides the title, the initial field values and whether submitAddress edits
     * or adds.
     */
    private AddressResp editingAddress;
    /**
     * The province tree parsed from address.json. It stays null if the asset cannot be read, and
     * showAddressPicker then returns without opening anything.
     */
    private List<Province> provinces;
    /**
     * Indices into provinces, into that province's cities and into that city's counties; -1 means
     * nothing is chosen. Choosing a higher level resets the lower ones to -1, so a county index
     * only has meaning under the current city and province.
     */
    private int selectedProvinceIndex = -1;
    private int selectedCityIndex = -1;
    private int selectedCountyIndex = -1;

    AddressEditPresenter(AddressEditModel2 model, OrderSubmitView rootView) {
        super(model, rootView);
    }

    /**
     * Reads address.json from the activity's assets as one string and parses it with fastjson into
     * an ArrayList of Province. An IOException is only printed and leaves provinces as it was.
     */
    private void loadProvinces() {
        try {
            String json = FormatUtils.readStream(mRootView.getActivity().getAssets().open("address.json"));
            provinces = new ArrayList<>(JSON.parseArray(json, Province.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the form's initial values. When adding, these are empty strings, the unselected
     * placeholder for province, and null city and county. When editing, each non-null field of
     * editingAddress replaces its default.
     */
    private void showAddressInfo() {
        String title;
        String name = "";
        String phone = "";
        String addressDetail = "";
        String province = "请选择";
        //用于展示选中的区域
        String city = null;
        String county = null;
        boolean isDefault = false;
        if (editingAddress != null) {
            title = "编辑收货地址";
            if (editingAddress.getConsignee() != null) {
                name = editingAddress.getConsignee();
            }
            if (editingAddress.getPhone() != null) {
                phone = editingAddress.getPhone();
            }
            if (editingAddress.getAddressCity() != null) {
                // addressCity holds the region as space-separated names, e.g. "A B C" gives
                // province A, city B and county C. Fewer than three parts leave the placeholder
                // and null city and county, and any parts after the third are ignored.
                String[] cities = editingAddress.getAddressCity().split(" ");
                if (cities.length > 2) {
                    province = cities[0];
                    city = cities[1];
                    county = cities[2];
                }
            }
            if (editingAddress.getAddress() != null) {
                addressDetail = editingAddress.getAddress();
            }
            // The address is marked default only when the stored default id equals this address's
            // id.
            if (TotalPreferences.getDefaultAddress() == editingAddress.getId()) {
                isDefault = true;
            }
        } else {
            title = "添加收货地址";
        }
        mRootView.showAddressForm(title, name, phone, province, city, county, addressDetail, isDefault);
    }

    public void initData() {
        // editingAddress must be set before showAddressInfo, which branches on it. The provinces
        // are loaded here so the region picker can open later.
        editingAddress = mRootView.getActivity().getIntent().getParcelableExtra("entity");
        loadProvinces();
        showAddressInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference after the base teardown.
        this.mErrorHandler = null;
    }

    /**
     * 提交收货地址
     */
    private void addAddress(String name, String phone, String region, String addressDetail, boolean isDefault) {
        // The app name is sent as the channel id, together with the current account name.
        String channelId = GeneralUtils.getAppName();
        String uid = UserSession.getAccountName();
        // On error the request retries up to two times, one second apart. Loading is shown on the
        // main thread at subscription and hidden in doFinally on success, error or disposal. The
        // lifecycle binding ends the request when the view goes away.
        mModel.addAddress(channelId, uid, name, phone, region, addressDetail)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())//指定 doOnSubscribe() 所在的线程,会自动切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // A missing response or message shows nothing and keeps the form open.
                        if (resp == null || resp.getMsg() == null) {
                            return;
                        }
                        ToastUtils.show(resp.getMsg());
                        // Code 1 is success. Nothing is written to preferences here. The default
                        // choice goes back to the caller as result code 101 with the extra
                        // "default" set to true, and then the screen closes.
                        if (resp.getCode() == 1) {
                            if (isDefault) {
                                Intent intent = new Intent().putExtra("default", true);
                                mRootView.getActivity().setResult(101, intent);
                            }
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 更新收货地址
     */
    private void editAddress(String name, String phone, String region, String addressDetail, boolean isDefault) {
        String channelId = GeneralUtils.getAppName();
        String uid = UserSession.getAccountName();
        // The id is read before the request, so the success handler, which runs later, saves this
        // same id as the default.
        int addressId = editingAddress.getId();
        mModel.editAddress(channelId, uid, addressId, name, phone, region, addressDetail)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())//指定 doOnSubscribe() 所在的线程,会自动切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        if (resp == null || resp.getMsg() == null) {
                            return;
                        }
                        ToastUtils.show(resp.getMsg());
                        // On success the default flag is saved locally through TotalPreferences.
                        // Unlike adding, no result is set for the caller.
                        if (resp.getCode() == 1) {
                            if (isDefault) {
                                TotalPreferences.setDefaultAddress(addressId);
                            }
                            mRootView.killMyself();
                        }
                    }
                });
    }


    /**
     * 提交地址信息
     */
    public void submitAddress(String name, String phone, String region, String addressDetail, boolean isDefault) {
        if ("".equals(name)) {
            ToastUtils.show("收货人不能为空！");
            return;
        }
        if ("".equals(phone)) {
            ToastUtils.show("手机号码不能为空！");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.show("请输入11位手机号码");
            return;
        }
        //验证手机号输入的正确性
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // region is split on spaces. Fewer than three parts, or any part equal to the unselected
        // placeholder, counts as incomplete; e.g. "A B 请选择" is rejected.
        String[] regions = region.split(" ");
        if (regions.length < 3) {
            ToastUtils.show("所在地区请填写完整！");
            return;
        }
        int selectCount = 0;
        for (String s : regions) {
            if ("请选择".equals(s)) {
                selectCount++;
            }
        }
        if (selectCount > 0) {
            ToastUtils.show("所在地区请填写完整！");
            return;
        }
        if ("".equals(addressDetail)) {
            ToastUtils.show("详细地址不能为空！");
            return;
        }
        // The mode fixed in initData decides which request is sent.
        if (editingAddress != null) {
            editAddress(name, phone, region ,addressDetail, isDefault);
        } else {
            addAddress(name, phone, region ,addressDetail, isDefault);
        }
    }


    /**
     * 显示地址选择框
     *
     * @param level 0 省份，1 城市，2 区县
     */
    public void showAddressPicker(int level) {
        if (provinces == null) {
            return;
        }
        List regions;
        switch (level) {
            case 0:
                regions = provinces;
                CityPickerDialog.CityPickerBuilder builder = new CityPickerDialog.CityPickerBuilder(mRootView.getActivity());
                builder.setCounties(regions, selectedProvinceIndex);
                builder.setListener(selectedIndex -> {
                    // A new province invalidates the city and county indices, which would
                    // otherwise point into another province's lists.
                    selectedProvinceIndex = selectedIndex;
                    selectedCityIndex = -1;
                    selectedCountyIndex = -1;
                    String provinceName = provinces.get(selectedIndex).getAreaName();
                    mRootView.showRegion(provinceName, "请选择", null);
                    //根据选中的省份信息更新市信息
                    showAddressPicker(1);
                });
                builder.build().show();
                break;
            case 1:
                // Without a province there is no city list, so the province picker opens instead.
                if (selectedProvinceIndex == -1) {
                    showAddressPicker(0);
                    return;
                }
                regions = provinces.get(selectedProvinceIndex).getCities();
                builder = new CityPickerDialog.CityPickerBuilder(mRootView.getActivity());
                builder.setCounties(regions, selectedCityIndex);
                builder.setListener(selectedIndex -> {
                    selectedCityIndex = selectedIndex;
                    selectedCountyIndex = -1;
                    String provinceName = provinces.get(selectedProvinceIndex).getAreaName();
                    String cityName = provinces.get(selectedProvinceIndex).getCities().get(selectedCityIndex).getAreaName();
                    mRootView.showRegion(provinceName, cityName, "请选择");
                    //根据选中的市信息更新区县信息
                    showAddressPicker(2);
                });
                builder.build().show();
                break;
            case 2:
                // Without a city this falls back to level 1, which in turn falls back to level 0
                // when no province is chosen either.
                if (selectedCityIndex == -1) {
                    showAddressPicker(1);
                    return;
                }
                regions = provinces.get(selectedProvinceIndex).getCities().get(selectedCityIndex).getCounties();
                builder = new CityPickerDialog.CityPickerBuilder(mRootView.getActivity());
                builder.setCounties(regions, selectedCountyIndex);
                builder.setListener(selectedIndex -> {
                    // This is the last level, so nothing is chained; the three names are shown.
                    selectedCountyIndex = selectedIndex;
                    String provinceName = provinces.get(selectedProvinceIndex).getAreaName();
                    String cityName = provinces.get(selectedProvinceIndex).getCities().get(selectedCityIndex).getAreaName();
                    String countyName = provinces.get(selectedProvinceIndex).getCities().get(selectedCityIndex).getCounties().get(selectedCountyIndex).getAreaName();
                    mRootView.showRegion(provinceName, cityName, countyName);
                });
                builder.build().show();
                break;
        }
    }
}
