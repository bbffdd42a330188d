package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.a.b.n;
import com.jess.arms.base.e.e_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms's BaseApplication: finds the ConfigModules named in the manifest meta-data,
 * builds the AppComponent from their options and runs the app's lifecycle delegates and callbacks.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    private final List<g> modules = new ArrayList<>();
    private final List<e_2> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (g module : findModules(base)) {
            modules.add(module);
            module.b(base, appLifecycles);
            module.c(base, activityLifecycles);
        }
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        n.b_2 builder = new n.b_2();
        for (g module : modules) {
            module.a(this, builder);
            module.a(this, fragmentLifecycles);
        }
        appComponent = createAppComponent(builder.build());
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        registerActivityLifecycleCallbacks(new FragmentCallbacksRegistrar());
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.a(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (e_2 lifecycle : appLifecycles) {
            lifecycle.b(this);
        }
    }

    private static List<g> findModules(Context context) {
        List<g> found = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        found.add((g) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to load the ConfigModules", e);
        }
        return found;
    }

    private AppComponent createAppComponent(n config) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.a(this, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (config.httpHandler != null) {
            clientBuilder.addInterceptor(chain -> {
                Request request = config.httpHandler.a(chain, chain.request());
                Response response = chain.proceed(request);
                String body = response.body() == null ? null : response.peekBody(Long.MAX_VALUE).string();
                return config.httpHandler.a(body, chain, response);
            });
        }
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.a(this, clientBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(clientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.a(this, retrofitBuilder);
        }

        RxErrorHandler errorHandler = new RxErrorHandler(this, config.errorListener);
        ImageLoader imageLoader = new ImageLoader(config.imageLoaderStrategy);
        AppManager appManager = new AppManager();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofitBuilder.build());
        Application application = this;
        return new AppComponent() {
            @Override
            public Application a() {
                return application;
            }

            @Override
            public Gson b() {
                return gson;
            }

            @Override
            public RxErrorHandler c() {
                return errorHandler;
            }

            @Override
            public ImageLoader d() {
                return imageLoader;
            }

            @Override
            public AppManager f() {
                return appManager;
            }

            @Override
            public IRepositoryManager h() {
                return repositoryManager;
            }
        };
    }

    /** Registers the ConfigModules' fragment callbacks on every FragmentActivity. */
    private class FragmentCallbacksRegistrar implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
