/*
 * Searches subtypes by keyword and drives the view through loading, results, empty and error
 * states. Choosing a result opens the type detail screen for that subtype, forwarding the "path"
 * extra from the current screen's intent.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.util.ActivityNavigator;
import com.velvovan.idphotobeautyedition.contract.SearchModel;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.SubtypeResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchTypePresenter extends BasePresenter<SearchModel, SubtypeView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    SearchTypePresenter(SearchModel model, SubtypeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    // 根据类型关键字搜索子类型
    public void searchSubtype(String keyword) {
        // An empty keyword returns without calling the view. A null keyword is not equal to "" and
        // still goes to the model.
        if ("".equals(keyword)) return;
        mRootView.showLoading();
        // Retries twice, with a delay, before the error reaches onError.
        mModel.getSubtypeByKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SubtypeResp>(rxErrorHandler) {
                    @Override
                    public void onNext(SubtypeResp resp) {
                        // A failed response and onError both show the error state, so network
                        // errors and bad codes share the same view state.
                        if (resp == null || !"0".equals(resp.getCode())) {
                            mRootView.showError();
                            return;
                        }
                        // hideLoading is called only when results exist; the empty state is shown
                        // directly from the loading state.
                        List<SubtypeResp.Bean> list = resp.getData();
                        if (list == null || list.size() == 0) {
                            mRootView.showEmpty();
                        } else {
                            mRootView.hideLoading();
                            mRootView.showSubtypes(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    // 选择类型并跳转到类型详情页面
    public void selectSubtype(SubtypeResp.Bean subtype) {
        // The photo path from this screen's intent is passed on unchanged; it is null if that
        // extra was not supplied.
        String path = mRootView.getActivity().getIntent().getStringExtra("path");
        ActivityNavigator.startTypeDetailActivity(mRootView.getActivity(), subtype.getId(), path);
    }
}
