/*
 * Loads one order for the detail screen. A logged-out session shows the empty state at once;
 * otherwise the order id and path come from the launching Intent, and the model is queried for the
 * current account. The reply picks the MultiStateView state: empty for an empty response, content
 * plus showOrderDetail when there is data, and error when the request still fails after its
 * retries.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.contract.OrderDetailModel2;
import com.velvovan.idphotobeautyedition.contract.OrderDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OrderDetailPresenter extends BasePresenter<OrderDetailModel2, OrderDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    OrderDetailPresenter(OrderDetailModel2 model, OrderDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadOrderDetail() {
        if (!UserSession.isLoggedIn()) {
            mRootView.setStatus(MultiStateView.VIEW_STATE_EMPTY);
            return;
        }
        // A missing "id" extra yields -1, which is still sent to the model; path may be null and
        // is passed on unchanged.
        int orderId = mRootView.getActivity().getIntent().getIntExtra("id", -1);
        String path = mRootView.getActivity().getIntent().getStringExtra("path");
        // Makes up to three retries, two seconds apart, before the error state is shown.
        mModel.getOrderDetail(UserSession.getAccountName(), orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull OrderResp resp) {
                        // Only a non-empty response reaches showOrderDetail, and the content state
                        // is set before the data is shown.
                        if (GeneralUtils.isEmpty(resp)) {
                            mRootView.setStatus(MultiStateView.VIEW_STATE_EMPTY);
                        } else {
                            mRootView.setStatus(MultiStateView.VIEW_STATE_CONTENT);
                            mRootView.showOrderDetail(resp, path);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the error through errorHandler, and the view then
                        // switches to the error state.
                        super.onError(t);
                        mRootView.setStatus(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }
}
