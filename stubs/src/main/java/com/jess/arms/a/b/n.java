package com.jess.arms.a.b;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for MVPArms's GlobalConfigModule: the options a ConfigModule applies.
 */
public class n {
    public final String baseUrl;
    public final BaseImageLoaderStrategy imageLoaderStrategy;
    public final com.jess.arms.b.b_2 httpHandler;
    public final ResponseErrorListener errorListener;
    public final a.a_2 gsonConfiguration;
    public final f.c_2 retrofitConfiguration;
    public final f.b_2 okhttpConfiguration;

    private n(b_2 builder) {
        baseUrl = builder.baseUrl;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        httpHandler = builder.httpHandler;
        errorListener = builder.errorListener;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
    }

    /** GlobalConfigModule.Builder */
    public static class b_2 {
        private String baseUrl;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private com.jess.arms.b.b_2 httpHandler;
        private ResponseErrorListener errorListener;
        private a.a_2 gsonConfiguration;
        private f.c_2 retrofitConfiguration;
        private f.b_2 okhttpConfiguration;

        /** printHttpLogLevel: only NONE exists, so nothing is logged. */
        public b_2 a(RequestInterceptor.Level level) {
            return this;
        }

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b_2 a(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public b_2 a(com.jess.arms.b.b_2 handler) {
            this.httpHandler = handler;
            return this;
        }

        public b_2 a(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public b_2 a(a.a_2 configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public b_2 a(f.c_2 configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public b_2 a(f.b_2 configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public b_2 a(f.d_2 configuration) {
            return this;
        }

        public n build() {
            return new n(this);
        }
    }
}
