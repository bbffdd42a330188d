package com.velvovan.idphotobeautyedition.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.a;
import com.jess.arms.a.b.n;
import com.jess.arms.base.e.e_2;
import com.jess.arms.http.imageloader.glide.b_2;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Supplies the framework's app-wide settings: network builder options, app lifecycle delegates,
 * and activity and fragment lifecycle callbacks.
 */
public final class GlobalConfiguration implements com.jess.arms.integration.g {


    @Override
    public void a(Context context, n.b_2 builder) {
        builder.a(RequestInterceptor.Level.NONE);
        builder.a(System.getProperty("idphoto.server", "https://api.github.com"));
        builder.a(new b_2());
        builder.a(new PassThroughHttpHandler(context));
        builder.a(new ErrorMessageHandler());
        // Runs on the Gson builder before the app-wide Gson is built.
        builder.a((a.a_2) (context1, retrofitBuilder) -> {
            retrofitBuilder.serializeNulls();
            retrofitBuilder.enableComplexMapKeySerialization();
        });
        builder.a((com.jess.arms.a.b.f.c_2) (appContext, clientBuilder) -> {
        });
        // Only the write timeout is changed here; connect and read timeouts keep the client's
        // defaults.
        builder.a((com.jess.arms.a.b.f.b_2) (appContext, okhttpClientBuilder) -> {
            okhttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        });
        // Returning null here means no replacement Gson instance is handed back from this hook.
        builder.a((application, gsonBuilder) -> {
            gsonBuilder.a(true);
            return null;
        });
    }

    @Override
    public void b(Context context, List<e_2> list) {
        list.add(new AppDelegate());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }
}
