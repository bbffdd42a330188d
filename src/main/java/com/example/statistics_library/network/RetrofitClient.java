package com.example.statistics_library.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds service proxies from shared static builders. Each create2 call builds a new OkHttpClient
 * and Retrofit for the given base URL.
 */
public class RetrofitClient {

    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static Retrofit.Builder retrofitBuilder;
    private static Gson gson;
    private static HttpLoggingInterceptor loggingInterceptor;
    private static Cache cache;
    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        gson = builder.create();
        // Converter order matters here, because Retrofit uses the first factory that accepts a
        // type.
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create());


        // Messages from the logging interceptor are discarded
        loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }


    /**
     * The "idphoto.server" setting, when given, replaces baseUrl. Retrofit requires baseUrl to end with '/', and the relative paths in StatisticsService
     * resolve against it. Connections time out after 10 s, and reads and writes after 60 s.
     */
    public static <S> S create2(Class<S> service, @NonNull String baseUrl) {
        OkHttpClient okHttpClient = clientBuilder
                .cache(cache)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .writeTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = retrofitBuilder.baseUrl(System.getProperty("idphoto.server", baseUrl)).client(okHttpClient).build();
        return retrofit.create(service);
    }

}
