/*
 * Feeds the order list screen and its confirm-receipt dialog. loadOrderList fetches all orders of
 * the account, keeps those that pass the price, state and optional logistics filter, and maps the
 * result onto MultiStateView states. showConfirmReceiptDialog asks for confirmation, then sends
 * the receipt request, whose result goes to ConfirmReceiptSubscriber along with this presenter.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kennyc.view.MultiStateView;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.contract.OrderModel2;
import com.velvovan.idphotobeautyedition.dialog.TipsDialog;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OrderPresenter extends BasePresenter<OrderModel2, OrderListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    OrderPresenter(OrderModel2 model, OrderListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * A status of 0, 1 or 2 restricts the list to orders with that logistics state; any other
     * value, such as -1, shows every order that passes the price and state checks.
     */
    public void loadOrderList(int status) {
        if (!UserSession.isLoggedIn()) {
            mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
            return;
        }
        String appName = GeneralUtils.getAppName();
        mModel.getOrderList(appName, UserSession.getAccountName())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.setPageState(MultiStateView.VIEW_STATE_LOADING))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<OrderResp>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<OrderResp> orderList) {
                        if (!GeneralUtils.isEmpty(orderList)) {
                            // 按价格和状态过滤订单
                            List<OrderResp> respList = new ArrayList<>();
                            for (OrderResp resp : orderList) {
                                // Example: with status 1, an order priced 9.9 with state 1 and
                                // logistics state 1 is kept. One priced 4.8 is dropped because the
                                // comparison is strictly greater, and one with state 0 is dropped
                                // whatever its price.
                                if (resp.getPrice() > 4.8 && resp.getState() == 1) {
                                    if (status == 0 || status == 1 || status == 2) {
                                        // 筛选过
                                        if (resp.getLogisticsState() == status) {
                                            respList.add(resp);
                                        }
                                    } else {
                                        // 未筛选过
                                        respList.add(resp);
                                    }
                                }
                            }
                            // The empty state is shown both for an empty reply and when the filter
                            // removes every order.
                            if (respList.size() == 0) {
                                mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                            } else {
                                mRootView.setPageState(MultiStateView.VIEW_STATE_CONTENT);
                                mRootView.showOrders(respList);
                            }
                        } else {
                            mRootView.setPageState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // super.onError reports the error through errorHandler before the page
                        // switches to the error state.
                        mRootView.setPageState(MultiStateView.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * Does nothing for a logged-out user. The account is read when the dialog is built, so the
     * request uses that account even if the session changes before confirmation.
     */
    public void showConfirmReceiptDialog(int orderId) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        String account = UserSession.getAccountName();
        TipsDialog.TipsBuilder builder = new TipsDialog.TipsBuilder(mRootView.getContext());
        builder.setTips("确定已收货？");
        builder.setInactiveButton("", null);
        // Sent only after confirmation, with up to two retries one second apart; the result goes
        // to ConfirmReceiptSubscriber together with the shared errorHandler.
        builder.setPositiveButton("", () -> mModel.confirmReceipt(account, orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ConfirmReceiptSubscriber(OrderPresenter.this, errorHandler)));
        builder.build().show();
    }
}
