/*
 * Backs the address list screen. loadAddressList fetches the current user's addresses and switches
 * the MultiStateView between loading, empty, content and error. delete removes an address and
 * reloads the list. A click either opens the edit screen or, when the screen was opened with type
 * "print", returns the chosen address id. The default address id stored in TotalPreferences is
 * kept in step: it is cleared when that address is deleted and, on request, set to the last
 * address of a fresh list. Until initData runs, pageType is null and the screen behaves as the
 * plain list.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.contract.AddressModel2;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressEditActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AddressPresenter extends BasePresenter<AddressModel2, AddressListView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Value of the launching intent's "type" extra. "print" turns the list into a selector whose
     * clicks return an id.
     */
    private String pageType;

    AddressPresenter(AddressModel2 model, AddressListView rootView) {
        super(model, rootView);
    }

    /**
     * Deletes by account name and address id, without a loading indicator. On code 1 the list
     * reloads without setting a default. If the deleted id was the stored default, the default
     * becomes -1.
     */
    public void delete(int addressId) {
        mModel.delAddress(UserSession.getAccountName(), addressId)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxTransformers.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                  @Override
                  public void onNext(Resp resp) {
                      if (resp == null || resp.getMsg() == null) {
                          return;
                      }
                      ToastUtils.show(resp.getMsg());
                      if (resp.getCode() == 1) {
                          loadAddressList(false);
                          if (addressId == TotalPreferences.getDefaultAddress()) {
                              TotalPreferences.setDefaultAddress(-1);
                          }
                      }
                  }
              });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * When setDefault is true, the last address of the returned list is stored as default; e.g.
     * ids [4, 9, 12] store 12. This happens only for a non-empty list, after it is shown.
     */
    public void loadAddressList(boolean setDefault) {
        //3 加载中
        mRootView.showPageState(MultiStateView.VIEW_STATE_LOADING);
        mModel.getAddressList(GeneralUtils.getAppName(), UserSession.getAccountName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<AddressResp>>(mErrorHandler) {
                    @Override
                    public void onNext(List<AddressResp> list) {
                        if (GeneralUtils.isEmptyCollection(list)) {
                            //2 无数据
                            mRootView.showPageState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        //0 正常显示
                        mRootView.showPageState(MultiStateView.VIEW_STATE_CONTENT);
                        // The second argument tells the view whether it is in print-selection
                        // mode.
                        mRootView.showAddressList(list, "print".equals(pageType));
                        if (setDefault) {
                            TotalPreferences.setDefaultAddress(list.get(list.size() - 1).getId());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        //1 加载失败
                        mRootView.showPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 打开地址编辑页面
     */
    public void openEditPage(AddressResp resp) {
        // Passing the AddressResp as "entity" puts AddressEditPresenter in edit mode. A null resp
        // gives a null extra there and therefore add mode.
        Intent intent = new Intent(mRootView.getActivity(), AddressEditActivity.class);
        intent.putExtra("entity", resp);
        mRootView.getActivity().startActivity(intent);
    }

    public void initData() {
        pageType = mRootView.getActivity().getIntent().getStringExtra("type");
    }

    public void onAddressClick(AddressResp resp) {
        // In print mode a click returns result code 101 with the address id in the extra "id" and
        // closes the screen; otherwise it opens the editor.
        if ("print".equals(pageType)) {
            Intent intent = new Intent().putExtra("id", resp.getId());
            mRootView.getActivity().setResult(101, intent);
            mRootView.killMyself();
        } else {
            openEditPage(resp);
        }
    }

}
