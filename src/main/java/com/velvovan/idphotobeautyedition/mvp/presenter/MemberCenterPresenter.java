/*
 * Runs the member center. loadData hands the view a fixed list of privileges, and onResult buys an
 * item by asking the model for WeChat or Alipay parameters and passing them to the matching pay
 * SDK. Both requests share one subscriber typed as Object, which dispatches on the reply's class.
 * WeChat replies continue in payWithWeChat, which builds and signs the pay request locally.
 * Outcomes are reported to the user only through toasts.
 */
package com.velvovan.idphotobeautyedition.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.contract.SettingsModel;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.app.util.RxTransformers;
import com.velvovan.idphotobeautyedition.app.util.ToastUtils;
import com.velvovan.idphotobeautyedition.mvp.model.entity.Privilege;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AliPayParamResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.WeChatParamResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MemberCenterPresenter extends BasePresenter<SettingsModel, PrivilegeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MemberCenterPresenter(SettingsModel model, PrivilegeView rootView) {
        super(model, rootView);
    }

    /**
     * Pays for a member item the way the export does: resultCode is the pay method (1 WeChat, 2
     * Alipay), message the item; the server answers the pay parameters, which go to the pay SDK.
     */
    public void onResult(int resultCode, String message) {
        // Keys and values are parallel arrays paired by position, so "commodity_id" takes message,
        // and "version", "color" and "count" take "1.0", "0" and "1". Both arrays must keep the
        // same order and length.
        String params = GeneralUtils.toJson(
                new String[]{"app_name", "client_id", "user_name", "phone_type", "commodity_id", "version", "color", "count"},
                new String[]{GeneralUtils.getAppName(), GeneralUtils.getAndroidId(application), UserSession.getAccountName(),
                        GeneralUtils.getDeviceBrand(application), message, "1.0", "0", "1"});
        // Only resultCode 2 picks Alipay; 1 and every other value use the WeChat request. Both
        // replies are cast to Object so a single subscriber can handle either one.
        Observable<Object> request = resultCode == 2
                ? mModel.getAliPayParam(params).cast(Object.class) : mModel.getWeChatParam(params).cast(Object.class);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object resp) {
                        // A reply must carry code 1 to go on to payment. For example, a
                        // WeChatParamResp with code 0 falls to the final branch and shows the
                        // retry toast.
                        if (resp instanceof WeChatParamResp && ((WeChatParamResp) resp).getCode() == 1) {
                            payWithWeChat(((WeChatParamResp) resp).getPrepayId());
                        } else if (resp instanceof AliPayParamResp && ((AliPayParamResp) resp).getCode() == 1) {
                            // The Alipay reply's body goes straight to the Alipay SDK; its
                            // callbacks only toast success, processing, failure or cancellation.
                            new Alipay(mRootView.getActivity(), ((AliPayParamResp) resp).getBody(), new Alipay.AlipayResultCallBack() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.show("支付成功！");
                                }

                                @Override
                                public void onDealing() {
                                    ToastUtils.show("支付处理中...");
                                }

                                @Override
                                public void onError(int errorCode) {
                                    ToastUtils.show("支付失败");
                                }

                                @Override
                                public void onCancel() {
                                    ToastUtils.show("支付取消");
                                }
                            }).doPay();
                        } else {
                            ToastUtils.show("支付失败，请重试");
                        }
                    }
                });
    }

    /**
     * Builds the WeChat pay request from the server's prepayId. The timestamp in seconds and the
     * random nonce are created once and used both in the signed map and in the JSON, so the signed
     * values are the ones sent.
     */
    private void payWithWeChat(String prepayId) {
        String timeStamp = String.valueOf(GeneralUtils.currentTimeSeconds());
        String nonceStr = GeneralUtils.randomNonce();
        // Keys are added in alphabetical order, and LinkedHashMap keeps that insertion order when
        // the map is handed to generateSign.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("noncestr", nonceStr);
        map.put("package", "Sign=WXPay");
        map.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        map.put("prepayid", prepayId);
        map.put("timestamp", timeStamp);
        // The JSON repeats the six signed values under the same keys and adds the computed sign; a
        // value changed in only one of the two places would no longer match its signature.
        String json = GeneralUtils.toJson(
                new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"},
                new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", prepayId, "Sign=WXPay", nonceStr, timeStamp, GeneralUtils.generateSign(map)});
        // init must run before getInstance so that the pay call uses this activity and app id.
        WXPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(json, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("支付成功");
            }

            @Override
            public void onError(int errorCode) {
                // Error code 1 shows the message that WeChat is missing or outdated, 2 shows the
                // parameter error, and any other code shows the generic failure.
                ToastUtils.show(errorCode == 1 ? "未安装微信或微信版本过低" : errorCode == 2 ? "参数错误" : "支付失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.show("支付取消");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadData() {
        // 加载特权
        loadPrivileges();
    }


    /**
     * Creates six fixed entries in display order, each made of an icon resource and two text
     * arguments, and hands them to the view in one call.
     */
    private void loadPrivileges() {
        List<Privilege> privileges = new ArrayList<>();
        privileges.add(new Privilege(R.mipmap.member_center_cloud,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_de_ad,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_makeup,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_clothing,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_export,
                "", ""));
        privileges.add(new Privilege(R.mipmap.member_center_service,
                "", ""));
        mRootView.showPrivileges(privileges);
    }
}
