package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.a.a.a;
import com.jess.arms.b.e.b_2;
import com.jess.arms.integration.f;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.mvp.model.PrintPhotoModel;
import com.velvovan.idphotobeautyedition.mvp.model.PrintPhotoModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.PrintPhotoPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.PrintPhotoPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one PrintPhotoActivity to its presenter. The view and the app-level component come in
 * through the builder; every other dependency is drawn from that component through the small
 * provider classes below.
 */
public final class DaggerPrintPhotoComponent implements PrintPhotoComponent {
  private d.b.a<com.jess.arms.integration.j> lifecycleProvider;

  private d.b.a<com.google.gson.e_2> gsonProvider;

  private d.b.a<Application> applicationProvider;

  private d.b.a<PrintPhotoModel> printPhotoModelProvider;

  private d.b.a<CheckoutView> printPhotoModule;

  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;

  private d.b.a<b_2> imageLoaderProvider;

  private d.b.a<f> appManagerProvider;

  private d.b.a<PrintPhotoPresenter> printPhotoPresenterProvider;

  /**
   * Both view and appComponent must be set on the returned builder before build is called.
   */
  public static PrintPhotoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Hands the presenter from printPhotoPresenterProvider to the activity and returns the same
   * instance.
   */
  private PrintPhotoActivity injectPrintPhotoActivity(PrintPhotoActivity instance) {
    com.jess.arms.base.b_2.a(instance, printPhotoPresenterProvider.get());
    return instance;
  }

  private DaggerPrintPhotoComponent(a appComponentParam, CheckoutView printPhotoModuleParam) {
    initialize(appComponentParam, printPhotoModuleParam);
  }

  /**
   * Order matters. Each factory call reads provider fields that must already be assigned. The
   * model provider is built before the presenter provider, which takes it as its first argument.
   */
  private void initialize(final a appComponentParam,
      final CheckoutView printPhotoModuleParam) {
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory takes the lifecycle, gson and application providers, so those three are
    // assigned first.
    this.printPhotoModelProvider =
        c.c.a.b(
            PrintPhotoModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder so the presenter factory can take it like any other
    // provider.
    this.printPhotoModule = c.c.c_2.a(printPhotoModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter takes the model, the view, the error handler, the application, the image
    // loader and the app manager, in that order.
    this.printPhotoPresenterProvider =
        c.c.a.b(
            PrintPhotoPresenterFactory.create(
                printPhotoModelProvider,
                printPhotoModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PrintPhotoActivity activity) {
    injectPrintPhotoActivity(activity);
  }

  private static final class Builder implements PrintPhotoComponent.Builder {
    private CheckoutView printPhotoModule;

    private a appComponent;

    @Override
    public Builder view(CheckoutView view) {
      this.printPhotoModule = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(a appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public PrintPhotoComponent build() {
      c.c.d_2.a(printPhotoModule, CheckoutView.class);
      c.c.d_2.a(appComponent, a.class);
      return new DaggerPrintPhotoComponent(appComponent, printPhotoModule);
    }
  }

  /**
   * Each get asks the app component again. Nothing is held here beyond the component itself.
   */
  private static class ApplicationProvider implements d.b.a<Application> {
    private final a appComponent;

    ApplicationProvider(a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message passed with the result states that a null return from the component method is
      // not allowed.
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
