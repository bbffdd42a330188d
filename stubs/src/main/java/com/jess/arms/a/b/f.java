package com.jess.arms.a.b;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms's ClientModule configurations, kept under the app's names for them.
 */
public class f {
    /** OkhttpConfiguration */
    public interface b_2 {
        void a(Context context, OkHttpClient.Builder builder);
    }

    /** RetrofitConfiguration */
    public interface c_2 {
        void a(Context context, Retrofit.Builder builder);
    }

    /**
     * RxCacheConfiguration. RxCache is not served and no service asks for a cache, so the
     * configuration is taken and never run.
     */
    public interface d_2 {
        Object a(Context context, RxCacheBuilder builder);
    }

    /** The cache builder an RxCacheConfiguration receives. */
    public interface RxCacheBuilder {
        /** useExpiredDataIfLoaderNotAvailable */
        RxCacheBuilder a(boolean useExpired);
    }
}
