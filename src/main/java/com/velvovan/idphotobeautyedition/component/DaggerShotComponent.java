package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b_2;
import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.mvp.model.ShotModel;
import com.velvovan.idphotobeautyedition.mvp.model.ShotModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.ShotPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.ShotPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a ShotActivity to its presenter. The view and app-level component come from the
 * builder, and shared services are read from the app component through the provider classes.
 */
public final class DaggerShotComponent implements ShotComponent {
  private d.b.a<com.jess.arms.integration.j> lifecycleProvider;

  private d.b.a<com.google.gson.e_2> gsonProvider;

  private d.b.a<Application> applicationProvider;

  private d.b.a<ShotModel> shotModelProvider;

  private d.b.a<ActivityView> shotModule;

  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;

  private d.b.a<b_2> imageLoaderProvider;

  private d.b.a<f> appManagerProvider;

  private d.b.a<ShotPresenter> shotPresenterProvider;

  public static ShotComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Places the presenter from shotPresenterProvider into the activity and returns that activity.
   */
  private ShotActivity injectShotActivity(ShotActivity instance) {
    com.jess.arms.base.b_2.a(instance, shotPresenterProvider.get());
    return instance;
  }

  private DaggerShotComponent(a appComponentParam, ActivityView shotModuleParam) {
    initialize(appComponentParam, shotModuleParam);
  }

  /**
   * Fields are assigned in dependency order. The model provider uses the lifecycle, gson and
   * application providers. The presenter provider uses everything else, so it must be assigned
   * last.
   */
  private void initialize(final a appComponentParam,
      final ActivityView shotModuleParam) {
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shotModelProvider =
        c.c.a.b(
            ShotModel_Factory.create(lifecycleProvider, gsonProvider, applicationProvider));
    // Wraps the view from the builder so it can be handed to the presenter factory alongside the
    // other providers.
    this.shotModule = c.c.c_2.a(shotModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow ShotPresenterFactory.create: model, view, error handler, application, image
    // loader, app manager.
    this.shotPresenterProvider =
        c.c.a.b(
            ShotPresenterFactory.create(
                shotModelProvider,
                shotModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ShotActivity activity) {
    injectShotActivity(activity);
  }

  private static final class Builder implements ShotComponent.Builder {
    private ActivityView shotModule;

    private a appComponent;

    @Override
    public Builder view(ActivityView view) {
      this.shotModule = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(a appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public ShotComponent build() {
      c.c.d_2.a(shotModule, ActivityView.class);
      c.c.d_2.a(appComponent, a.class);
      return new DaggerShotComponent(appComponent, shotModule);
    }
  }

  /**
   * Queries the app component each time get is called. Only the component reference is kept.
   */
  private static class ApplicationProvider implements d.b.a<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message attached here states that this component method must not return null.
      Application application = appComponent.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class AppManagerProvider implements d.b.a<f> {
    private final a appComponent;

    AppManagerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      f appManager = appComponent.f();
      c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class GsonProvider implements d.b.a<com.google.gson.e_2> {
    private final a appComponent;

    GsonProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.b();
      c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements d.b.a<b_2> {
    private final a appComponent;

    ImageLoaderProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      b_2 imageLoader = appComponent.d();
      c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class LifecycleProvider implements d.b.a<com.jess.arms.integration.j> {
    private final a appComponent;

    LifecycleProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      com.jess.arms.integration.j lifecycle = appComponent.h();
      c.c.d_2.a(lifecycle, "Cannot return null from a non-@Nullable component method");
      return lifecycle;
    }
  }

  private static class RxErrorHandlerProvider implements d.b.a<RxErrorHandler> {
    private final a appComponent;

    RxErrorHandlerProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.c();
      c.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
