/*
 * Loads the two-level photo type catalogue. initData reads "path" and "id" from the intent and
 * fetches the main types. It preselects the type whose id matches, then fetches that type's
 * subtypes. Both requests treat code "0" with a non-empty list as content and an empty list as the
 * empty state. Any other code, or an error that remains after the retries, shows the error state.
 * The stored path is passed on when the user moves to search or to a subtype's detail screen.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;
import com.velvovan.idphotobeautyedition.contract.TypeModel;
import com.velvovan.idphotobeautyedition.contract.TypeSelectView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.MainTypeResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AllTypePresenter extends BasePresenter<TypeModel, TypeSelectView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * File path from the intent, passed on unchanged to the search and detail screens.
     */
    private String path;

    AllTypePresenter(TypeModel typeModel, TypeSelectView typeSelectView) {
        super(typeModel, typeSelectView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 加载主类型列表
     */
    private void loadMainTypes(int id) {
        // Loading is shown on subscribe but not hidden here; loadSubtypes hides it once subtypes
        // arrive.
        mModel.getMainTypeList()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(2, 1))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<MainTypeResp>(mErrorHandler) {
                  @Override
                  public void onNext(MainTypeResp resp) {
                      if (resp != null && "0".equals(resp.getCode())) {
                          List<MainTypeResp.Bean> list = resp.getData();
                          if (list == null || list.size() == 0) {
                              mRootView.showEmpty();
                              return;
                          }
                          // Selects the last main type whose id equals the requested one, else the
                          // first; e.g. with ids [3, 5], id 5 selects index 1 and id -1 selects
                          // index 0.
                          int position = 0;
                          for (int i = 0; i < list.size(); i++) {
                              if (id == list.get(i).getId()) {
                                  position = i;
                              }
                          }
                          mRootView.showMainTypes(list, position);
                          // Subtypes load only after the main types, and only for the selected
                          // main type.
                          loadSubtypes(list.get(position).getId());
                      } else {
                          mRootView.showError();
                      }
                  }

                  @Override
                  public void onError(Throwable t) {
                      // Calling super keeps the shared error handling before the view shows its
                      // error state.
                      super.onError(t);
                      mRootView.showError();
                  }
              });
    }

    public void initData() {
        Intent intent = mRootView.getActivity().getIntent();
        path = intent.getStringExtra("path");
        // The id is -1 when the extra is absent, which leaves the first main type selected unless
        // a type has id -1.
        int id = intent.getIntExtra("id", -1);
        loadMainTypes(id);
    }

    public void gotoPhotoTypes() {
        ActivityNavigator.startSearchTypeActivity(mRootView.getActivity(), path);
    }

    /**
     * 加载子类型列表
     */
    public void loadSubtypes(int id) {
        // Public so the view can reload for another main type. hideLoading is called only on a
        // non-empty success; the empty and error paths call showEmpty or showError instead.
        mRootView.showLoading();
        mModel.getSubtypeList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SubtypeResp>(mErrorHandler) {
                    @Override
                    public void onNext(SubtypeResp resp) {
                        if (resp != null && "0".equals(resp.getCode())) {
                            List<SubtypeResp.Bean> list = resp.getData();
                            if (list == null || list.size() == 0) {
                                mRootView.showEmpty();
                                return;
                            }
                            mRootView.hideLoading();
                            mRootView.showSubtypes(list);
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    public void onSubtypeClick(SubtypeResp.Bean subtype) {
        // Opens the detail screen with the subtype id and the stored path.
        ActivityNavigator.startTypeDetailActivity(mRootView.getActivity(), subtype.getId(), path);
    }
}
