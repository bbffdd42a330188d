/*
 * Reacts to a single Resp result by showing its message as a toast. When the code is 1, it has
 * OrderPresenter reload the order list. Errors fall through to the inherited ErrorHandleSubscriber
 * handling.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ConfirmReceiptSubscriber extends ErrorHandleSubscriber<Resp> {

    final OrderPresenter presenter;

    ConfirmReceiptSubscriber(OrderPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NonNull Resp resp) {
        // A null response ends here with no toast and no reload.
        if (resp == null) {
            return;
        }

        ToastUtils.show(resp.getMsg());

        // Any code other than 1 still shows the message but leaves the list as it is.
        if (resp.getCode() == 1) {
            // Reloads using the order type the view reports.
            presenter.loadOrderList(presenter.mRootView.getOrderType());
        }
    }
}
