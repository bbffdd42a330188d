package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b_2;
import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;
import com.velvovan.idphotobeautyedition.mvp.model.SearchTypeModel;
import com.velvovan.idphotobeautyedition.mvp.model.SearchTypeModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.SearchTypePresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.SearchTypePresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.SearchTypeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one SearchTypeActivity to its presenter. The view and the app-level component come from
 * the builder; the rest is read from that component on demand.
 */
public final class DaggerSearchTypeComponent implements SearchTypeComponent {
  private d.b.a<com.jess.arms.integration.j> lifecycleProvider;

  private d.b.a<com.google.gson.e_2> gsonProvider;

  private d.b.a<Application> applicationProvider;

  private d.b.a<SearchTypeModel> searchTypeModelProvider;

  private d.b.a<SubtypeView> searchTypeModule;

  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;

  private d.b.a<b_2> imageLoaderProvider;

  private d.b.a<f> appManagerProvider;

  private d.b.a<SearchTypePresenter> searchTypePresenterProvider;

  public static SearchTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Passes the presenter from searchTypePresenterProvider into the activity and returns the same
   * instance.
   */
  private SearchTypeActivity injectSearchTypeActivity(SearchTypeActivity instance) {
    com.jess.arms.base.b_2.a(instance, searchTypePresenterProvider.get());
    return instance;
  }

  private DaggerSearchTypeComponent(
      a appComponentParam, SubtypeView searchTypeModuleParam) {
    initialize(appComponentParam, searchTypeModuleParam);
  }

  /**
   * Assignment order matters. The model provider needs the lifecycle, gson and application
   * providers. The presenter provider needs the model provider and all other fields, so it comes
   * last.
   */
  private void initialize(final a appComponentParam,
      final SubtypeView searchTypeModuleParam) {
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.searchTypeModelProvider =
        c.c.a.b(
            SearchTypeModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory receives it in the same form as its other
    // inputs.
    this.searchTypeModule = c.c.c_2.a(searchTypeModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The argument order must match SearchTypePresenterFactory.create: model, view, error handler,
    // application, image loader, app manager.
    this.searchTypePresenterProvider =
        c.c.a.b(
            SearchTypePresenterFactory.create(
                searchTypeModelProvider,
                searchTypeModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SearchTypeActivity activity) {
    injectSearchTypeActivity(activity);
  }

  private static final class Builder implements SearchTypeComponent.Builder {
    private SubtypeView searchTypeModule;

    private a appComponent;

    @Override
    public Builder view(SubtypeView view) {
      this.searchTypeModule = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(a appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public SearchTypeComponent build() {
      c.c.d_2.a(searchTypeModule, SubtypeView.class);
      c.c.d_2.a(appComponent, a.class);
      return new DaggerSearchTypeComponent(appComponent, searchTypeModule);
    }
  }

  /**
   * Fetches the Application from the app component on every get call.
   */
  private static class ApplicationProvider implements d.b.a<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The result is passed on with a message saying a null return is not allowed from this
      // component method.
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
