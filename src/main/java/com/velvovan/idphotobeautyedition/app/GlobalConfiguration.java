/*
 * Supplies the MVPArms framework's app-wide options for HTTP logging, base URL, image loading,
 * Gson, OkHttp, RxCache and error handling. applyOptions fills the GlobalConfigModule builder,
 * which the framework uses to build its shared Retrofit, OkHttp, Gson and RxCache instances. The
 * inject methods add the app delegate and the activity and fragment callback implementations to
 * the lists the framework sends lifecycle events to.
 */
package com.velvovan.idphotobeautyedition.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {


    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // Uses the JVM system property idphoto.server when it is set; System.getProperty returns
        // the fixed default for a missing key.
        builder.baseurl(System.getProperty("idphoto.server", "https://api.github.com"));
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        builder.globalHttpHandler(new PassThroughHttpHandler(context));
        builder.responseErrorListener(new ErrorMessageHandler());
        // Runs on the Gson builder before the app-wide Gson is built.
        builder.gsonConfiguration((appContext, gsonBuilder) -> {
            // serializeNulls writes null fields as JSON null instead of omitting them; complex map
            // key serialization writes maps with non-primitive keys as arrays of key-value pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((appContext, retrofitBuilder) -> {
        });
        builder.okhttpConfiguration((appContext, okhttpClientBuilder) -> {
            // Only the write timeout is changed; connect and read timeouts keep OkHttp's defaults.
            okhttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        });
        // Returning null lets the framework build the RxCache from this builder itself.
        builder.rxCacheConfiguration((appContext, rxCacheBuilder) -> {
            // Serves stale cached data when the loader fails, so a request without network can
            // still return a cached result.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        list.add(new AppDelegate());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }
}
