/*
 * On a LogoffResp that counts as successful, clears the stored user, writes -1 as the default
 * address and asks MyPresenter to refresh user info. Other responses and null are ignored.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.LogoffResp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LogoffSubscriber extends ErrorHandleSubscriber<LogoffResp> {

    final MyPresenter presenter;

    LogoffSubscriber(MyPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LogoffResp logoffResp) {
        if (logoffResp == null) {
            return;
        }

        String msg = logoffResp.getMsg();
        String resultState = logoffResp.getResultState();

        // Either check alone is enough: a message equal to the fixed literal or a resultState of
        // SUCCESS triggers the reset.
        if ("操作成功".equals(msg) || "SUCCESS".equals(resultState)) {
            // The session and stored address are reset first, so both are already cleared by the
            // time updateUserInfo runs.
            UserSession.clearUser();
            TotalPreferences.setDefaultAddress(-1);
            presenter.updateUserInfo();
        }
    }
}
