/*
 * Runs the paid export of a finished photo. loadPrice reads the commodity id and image path from
 * the intent, shows the price and polls which payment channels are available. submitExport checks
 * the chosen file name, reserves the output path and asks the server for payment parameters for
 * the selected channel. A code-1 reply hands those parameters to the WXPay or Alipay SDK, and
 * either SDK's success callback copies the source image to the reserved path on a background
 * executor. mCommodityId, mImagePath and mSavedPath carry state between these steps, so loadPrice
 * must run before submitExport, and submitExport before any payment succeeds.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.executor.AsyncExecutor;
import com.velvovan.idphotobeautyedition.app.util.FileUtils;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.ImageFormats;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.contract.PayStatusModel;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayStateResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.PriceResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ExportPhotoPresenter extends BasePresenter<PayStatusModel, AccountView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Set by loadPrice from the "id" extra; -1 means the extra was absent, and the screen then
     * closes.
     */
    private int mCommodityId;
    /**
     * Source image path from the "path" extra; submitExport checks it, and it is the copy source
     * after payment.
     */
    private String mImagePath;
    /**
     * Output path reserved by submitExport; onPaySuccess copies into it, so it must be set before
     * a payment can succeed.
     */
    private String mSavedPath;

    ExportPhotoPresenter(PayStatusModel model, AccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter no longer holds the error handler.
        this.mErrorHandler = null;
    }

    /**
     * Shows the paying state, then fetches the Alipay order string, retrying up to twice with no
     * delay; only a reply with code 1 starts the SDK.
     */
    private void requestAliPayParam(String params) {
        mRootView.showPaying(true);
        mModel.getAliPayParam(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayParamResp>(mErrorHandler) {
                    @Override
                    public void onNext(AliPayParamResp resp) {
                        if (resp != null && resp.getCode() == 1) {
                            payWithAlipay(resp.getBody());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler before the
                        // paying state is cleared.
                        super.onError(t);
                        mRootView.showPaying(false);
                    }
                });
    }

    /**
     * Asks the server for payment channel states, retrying up to three times two seconds apart;
     * unlike the parameter requests, success here is code 0.
     */
    private void pollAliPayState() {
        mModel.getAliPayState()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliPayStateResp>(mErrorHandler) {
                    @Override
                    public void onNext(AliPayStateResp resp) {
                        if (resp != null && resp.getCode() == 0) {
                            List<AliPayStateResp.Data> datas = resp.getData();
                            for (AliPayStateResp.Data data : datas) {
                                // Only entries whose company equals the fixed name are used;
                                // showPayChannels is called once for each such entry, with its
                                // state value.
                                if ("原力".equals(data.getCompany())) {
                                    mRootView.showPayChannels(data.getState());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The copy runs on AsyncExecutor, off the main thread, from mImagePath to mSavedPath;
     * ExportPhotoSaveCallback receives this presenter to report the result.
     */
    private void onPaySuccess() {
        AsyncExecutor.getInstance().execute(() -> {
            FileUtils.copyFile(mImagePath, mSavedPath, new ExportPhotoSaveCallback(this));
        });
    }

    public void loadPrice() {
        Intent intent = mRootView.getActivity().getIntent();
        mCommodityId = intent.getIntExtra("id", -1);
        // getIntExtra returns the -1 default when "id" is missing, which counts as a broken
        // launch: toast, close, and no price request.
        if (mCommodityId == -1) {
            ToastUtils.show("出现异常");
            mRootView.killMyself();
            return;
        }
        mImagePath = intent.getStringExtra("path");

        mRootView.showProgress();

        // Retries once; success needs a non-null reply, a code equal to the string "0" and
        // non-null data, otherwise showLoading is called instead of showing the price.
        mModel.getStandardPrice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PriceResp>(mErrorHandler) {
                    @Override
                    public void onNext(PriceResp resp) {
                        if (resp == null || !"0".equals(resp.getCode()) || resp.getData() == null) {
                            mRootView.showLoading();
                            return;
                        }

                        String price = resp.getData().getMakePrice();
                        mRootView.hideLoading();
                        mRootView.showPhotoAndPrice(mImagePath, price);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoading();
                    }
                });

        // Starts alongside the price request, not after it, so the channel state may arrive first.
        pollAliPayState();
    }

    private void payWithWeChat(String prepayId) {
        long currentTimeSeconds = GeneralUtils.currentTimeSeconds();
        String randomNonce = GeneralUtils.randomNonce();

        // LinkedHashMap keeps the keys in the insertion order shown, which is alphabetical, so
        // generateSign gets them in a fixed order; the timestamp is whole seconds as a decimal
        // string.
        Map<String, String> signMap = new LinkedHashMap<>();
        signMap.put("appid", "YOUR_WECHAT_APP_ID");
        signMap.put("noncestr", randomNonce);
        signMap.put("package", "Sign=WXPay");
        signMap.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        signMap.put("prepayid", prepayId);
        signMap.put("timestamp", currentTimeSeconds + "");

        String sign = GeneralUtils.generateSign(signMap);
        // The JSON given to the SDK repeats the signed values in a different key order and adds
        // the computed sign as the last field.
        String wxParams = GeneralUtils.toJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", prepayId, "Sign=WXPay", randomNonce, currentTimeSeconds + "", sign});

        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(wxParams, new WXPay.WXPayResultCallBack() {
            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.showPaying(false);
                }
            }

            @Override
            public void onError(int code) {
                if (mRootView != null) {
                    mRootView.showPaying(false);
                }
                // Codes 1 to 3 each get their own toast (WeChat missing or too old, bad
                // parameters, payment failed); any other code only clears the paying state.
                switch (code) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // Both SDK callbacks end in this same copy step.
                onPaySuccess();
            }
        });
    }

    public void submitExport(String imageName, int payItem) {
        // mImagePath comes from loadPrice; if loadPrice never ran it is null, and new File throws
        // a NullPointerException.
        File inputFile = new File(mImagePath);
        if (!FileUtils.isReadableFile(inputFile)) {
            ToastUtils.show("文件不存在或无法读取！");
            return;
        }

        if ("".equals(imageName)) {
            ToastUtils.show("名称不能为空！");
            return;
        }

        File saveDir = new File(ImageFormats.SAVE_DIR);
        // mkdirs returns false whenever the directory is already there, so the logged value is
        // false in that case and does not mean failure.
        boolean savedDirExists = saveDir.mkdirs();
        Log.d(TAG, "createDir: " + savedDirExists);

        File outputFile = FileUtils.newUniqueJpgFile(saveDir, imageName);
        // If a file already exists at the returned path, the export stops with a duplicate-name
        // toast before mSavedPath is touched.
        if (outputFile.exists()) {
            ToastUtils.show("文件名重复！");
            return;
        }

        mSavedPath = outputFile.getAbsolutePath();

        String appName = GeneralUtils.getAppName();
        String androidId = GeneralUtils.getAndroidId(mRootView.getActivity());
        String userName = UserSession.getAccountName();
        String phoneType = GeneralUtils.getDeviceBrand(mRootView.getActivity());
        String commodityId = String.valueOf(mCommodityId);
        // Order fields that stay the same on every export; only the commodity id, user and device
        // fields change.
        String version = "1.0";
        String color = "0";
        String count = "1";

        // Keys and values are given as parallel arrays in matching order, so a new field must be
        // added at the same position in both.
        String params = GeneralUtils.toJson(
                new String[]{"app_name", "client_id", "user_name", "phone_type", "commodity_id", "version", "color", "count"},
                new String[]{appName, androidId, userName, phoneType, commodityId, version, color, count});

        // 1 selects WeChat and 2 Alipay; any other payItem ends here with no request, after
        // mSavedPath has been set.
        switch (payItem) {
            case 1:
                requestWeChatParam(params);
                break;
            case 2:
                requestAliPayParam(params);
                break;
        }
    }

    /**
     * Same shape as requestAliPayParam: the paying state turns on, there are up to two immediate
     * retries, and only code 1 moves on, here with the prepay id.
     */
    private void requestWeChatParam(String params) {
        mRootView.showPaying(true);
        mModel.getWeChatParam(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WeChatParamResp>(mErrorHandler) {
                    @Override
                    public void onNext(WeChatParamResp resp) {
                        if (resp != null && resp.getCode() == 1) {
                            payWithWeChat(resp.getPrepayId());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPaying(false);
                    }
                });
    }

    private void payWithAlipay(String orderInfo) {
        // The Alipay wrapper is built from the activity and the server's order string and started
        // at once with doPay; results arrive through this callback.
        new Alipay(mRootView.getActivity(), orderInfo, new Alipay.AlipayResultCallBack() {

            @Override

            public void onSuccess() {
                onPaySuccess();
            }

            @Override
            public void onDealing() {
                // The pending state only shows a toast; the paying state stays on while the result
                // is processed.
                ToastUtils.show("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                if (mRootView != null) {
                    mRootView.showPaying(false);
                }
                // Codes 1 to 3 map to parse, pay-code and network failures; any other code shows a
                // generic error toast.
                switch (error_code) {
                    case 2:
                        ToastUtils.show("支付错误:支付码支付失败");
                        break;
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.showPaying(false);
                }
            }
        }).doPay();
    }
}
