// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task), as the ML Kit stand-in returns it.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A finished analysis: its result or its failure. Listeners run on the main thread after the
 * caller's current work, as the real tasks deliver them.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
