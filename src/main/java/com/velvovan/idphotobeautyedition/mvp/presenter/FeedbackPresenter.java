/*
 * Sends user feedback to the server. submitFeedback posts the current account name together with
 * the given text. On a reply it shows the reply's message and closes the screen, and on failure it
 * shows a network error toast. The request is bound to the view's lifecycle, and errors go through
 * the shared RxErrorHandler, which onDestroy then drops.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.contract.FeedbackModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FeedbackResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, BaseActivityView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    FeedbackPresenter(FeedbackModel model, BaseActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
    }

    public void submitFeedback(String content) {
        // Retries once with no delay; the account name is read from UserSession at call time.
        mModel.feedback(UserSession.getAccountName(), content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FeedbackResp>(mErrorHandler) {
                    @Override
                    public void onNext(FeedbackResp resp) {
                        // Any non-null reply counts as done, whatever its content; the screen
                        // closes right after the toast.
                        if (resp != null) {
                            ToastUtils.show(resp.getZt());
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler sees the error first; the network-error toast comes
                        // after it.
                        super.onError(t);
                        ToastUtils.show("网络异常");
                    }
                });
    }
}
