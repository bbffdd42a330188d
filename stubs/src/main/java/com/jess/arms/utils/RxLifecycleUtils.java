package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for MVPArms's RxLifecycleUtils.
 */
public final class RxLifecycleUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RxLifecycleUtils() {
    }

    /**
     * Disposes the stream once the view's activity or fragment is destroyed. A view
     * that has no lifecycle leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // A view with no lifecycle keeps its stream unchanged here, whereas MVPArms throws
            // IllegalArgumentException.
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.doOnSubscribe(disposable -> disposeOnDestroy(lifecycle, disposable));
    }

    private static void disposeOnDestroy(@NonNull Lifecycle lifecycle, @NonNull Disposable disposable) {
        Runnable watch = () -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                // Disposing sends no onComplete, unlike RxLifecycle's takeUntil, which completes
                // the stream.
                disposable.dispose();
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        disposable.dispose();
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            watch.run();
        } else {
            MAIN.post(watch);
        }
    }
}
