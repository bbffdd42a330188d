package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the tsy PayAndroid WeChat pay (com.tsy.sdk.pay.weixin.WXPay): there is no WeChat
 * client or billing here, so a payment with complete parameters answers unpaid (error 3, pay
 * failed); only a test's own call to {@link #answerPaidForTests(boolean)} makes it answer paid.
 * Incomplete parameters answer error 2, as the SDK does.
 */
public class WXPay {
    private static final String[] KEYS = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
    private static WXPay instance;
    private static boolean paidForTests;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    /** Tests only: whether later payments answer paid. */
    public static void answerPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /**
     * The SDK answers error 1 when WeChat is missing or too old; this stub never does.
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        boolean complete;
        try {
            JSONObject json = new JSONObject(payParam);
            complete = true;
            for (String key : KEYS) {
                complete &= !TextUtils.isEmpty(json.optString(key));
            }
        } catch (JSONException e) {
            complete = false;
        }
        final boolean paramsOk = complete;
        // The SDK answers later, from the WeChat result screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paramsOk) {
                callback.onError(2);
            } else if (paidForTests) {
                callback.onSuccess();
            } else {
                callback.onError(3);
            }
        });
    }
}
