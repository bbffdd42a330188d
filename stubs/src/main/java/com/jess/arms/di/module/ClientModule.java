package com.jess.arms.di.module;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms's ClientModule configurations.
 */
public class ClientModule {
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    /**
     * RxCache is not served and no service asks for a cache, so the configuration is taken and
     * never run.
     */
    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** The cache builder an RxCacheConfiguration receives. */
    public interface RxCacheBuilder {
        RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean useExpired);
    }
}
