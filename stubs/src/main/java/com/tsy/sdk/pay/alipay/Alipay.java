package com.tsy.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the tsy PayAndroid Alipay pay (com.tsy.sdk.pay.alipay.Alipay): there is no Alipay
 * here, so a payment answers unpaid (error 2, pay failed); only a test's own call to
 * {@link #answerPaidForTests(boolean)} makes it answer paid. An empty order string answers error 1.
 */
public class Alipay {
    private static boolean paidForTests;

    private final String params;
    private final AlipayResultCallBack callback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Activity context, String params, AlipayResultCallBack callback) {
        this.params = params;
        this.callback = callback;
    }

    /** Tests only: whether later payments answer paid. */
    public static void answerPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public void doPay() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params)) {
                callback.onError(1);
            } else if (paidForTests) {
                callback.onSuccess();
            } else {
                callback.onError(2);
            }
        });
    }
}
