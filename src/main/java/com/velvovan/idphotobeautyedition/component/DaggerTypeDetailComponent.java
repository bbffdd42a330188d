package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b_2;
import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.TypeDetailModel;
import com.velvovan.idphotobeautyedition.mvp.model.TypeDetailModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.TypeDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.TypeDetailPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds a TypeDetailActivity to its presenter. The view and app component come from the builder;
 * the remaining services are pulled from the app component by the provider classes.
 */
public final class DaggerTypeDetailComponent implements TypeDetailComponent {
  private d.b.a<com.jess.arms.integration.j> lifecycleProvider;

  private d.b.a<com.google.gson.e_2> gsonProvider;

  private d.b.a<Application> applicationProvider;

  private d.b.a<TypeDetailModel> typeDetailModelProvider;

  private d.b.a<TypeDetailView> typeDetailModule;

  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;

  private d.b.a<b_2> imageLoaderProvider;

  private d.b.a<f> appManagerProvider;

  private d.b.a<TypeDetailPresenter> typeDetailPresenterProvider;

  public static TypeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Supplies the presenter from typeDetailPresenterProvider to the activity and returns that same
   * activity.
   */
  private TypeDetailActivity injectTypeDetailActivity(TypeDetailActivity instance) {
    com.jess.arms.base.b_2.a(instance, typeDetailPresenterProvider.get());
    return instance;
  }

  private DaggerTypeDetailComponent(a appComponentParam,
      TypeDetailView typeDetailModuleParam) {
    initialize(appComponentParam, typeDetailModuleParam);
  }

  /**
   * Steps run in dependency order. The model provider reads the lifecycle, gson and application
   * providers. The presenter provider reads the model provider plus the others, so reordering
   * could pass an unassigned field.
   */
  private void initialize(final a appComponentParam,
      final TypeDetailView typeDetailModuleParam) {
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.typeDetailModelProvider =
        c.c.a.b(
            TypeDetailModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory gets it in provider form.
    this.typeDetailModule = c.c.c_2.a(typeDetailModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The argument order must match TypeDetailPresenterFactory.create: model, view, error handler,
    // application, image loader, app manager.
    this.typeDetailPresenterProvider =
        c.c.a.b(
            TypeDetailPresenterFactory.create(
                typeDetailModelProvider,
                typeDetailModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TypeDetailActivity activity) {
    injectTypeDetailActivity(activity);
  }

  private static final class Builder implements TypeDetailComponent.Builder {
    private TypeDetailView typeDetailModule;

    private a appComponent;

    @Override
    public Builder view(TypeDetailView view) {
      this.typeDetailModule = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(a appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public TypeDetailComponent build() {
      c.c.d_2.a(typeDetailModule, TypeDetailView.class);
      c.c.d_2.a(appComponent, a.class);
      return new DaggerTypeDetailComponent(appComponent, typeDetailModule);
    }
  }

  /**
   * Every get call asks the app component for the Application; nothing else is stored.
   */
  private static class ApplicationProvider implements d.b.a<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The accompanying message states that a null return from this non-@Nullable component
      // method is not allowed.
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
