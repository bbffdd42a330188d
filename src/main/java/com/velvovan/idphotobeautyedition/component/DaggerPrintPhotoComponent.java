/*
 * Wires a PrintPhotoActivity to its presenter. The Builder collects a CheckoutView and an
 * AppComponent, the private constructor turns them into a chain of providers in initialize, and
 * inject hands the activity a presenter drawn from that chain. Gson, the Application, the
 * AppManager and other shared objects are fetched from the AppComponent through small delegating
 * providers, while the model and presenter are memoized once per component instance. A component
 * exists only after Builder.build succeeds, so inject always runs on fully initialized providers.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.CheckoutView;
import com.velvovan.idphotobeautyedition.mvp.model.PrintPhotoModel;
import com.velvovan.idphotobeautyedition.mvp.model.PrintPhotoModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.PrintPhotoPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.PrintPhotoPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PrintPhotoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPrintPhotoComponent implements PrintPhotoComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> lifecycleProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PrintPhotoModel> printPhotoModelProvider;

  /**
   * Despite its name this holds the CheckoutView given to the Builder, wrapped so the presenter
   * factory can receive it like any other provider.
   */
  private javax.inject.Provider<CheckoutView> printPhotoModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every inject call on this component receives the same presenter object.
   */
  private javax.inject.Provider<PrintPhotoPresenter> printPhotoPresenterProvider;

  /**
   * A fresh Builder starts with both the view and the AppComponent unset.
   */
  public static PrintPhotoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first get builds the presenter and caches it; later calls return that same instance, which
   * is then stored in the activity's mPresenter field.
   */
  private PrintPhotoActivity injectPrintPhotoActivity(PrintPhotoActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, printPhotoPresenterProvider.get());
    return instance;
  }

  /**
   * Private, so only Builder.build can create an instance, and only after both arguments have been
   * checked.
   */
  private DaggerPrintPhotoComponent(AppComponent appComponentParam, CheckoutView printPhotoModuleParam) {
    initialize(appComponentParam, printPhotoModuleParam);
  }

  private void initialize(final AppComponent appComponentParam,
      final CheckoutView printPhotoModuleParam) {
    // Order matters: the factories below capture these field values at the moment they are
    // created, so moving the model factory above these three assignments would hand it null
    // providers.
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it builds, so the presenter and any later lookup on this
    // component share one PrintPhotoModel.
    this.printPhotoModelProvider =
        dagger.internal.DoubleCheck.provider(
            PrintPhotoModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    this.printPhotoModule = dagger.internal.InstanceFactory.create(printPhotoModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast turns off generic type checking for the model argument only; the other
    // five providers keep their declared types.
    this.printPhotoPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PrintPhotoPresenterFactory.create(
                (javax.inject.Provider) printPhotoModelProvider,
                printPhotoModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Safe to call again on the same component: each call reuses the presenter already cached by
   * this component.
   */
  @Override
  public void inject(PrintPhotoActivity activity) {
    injectPrintPhotoActivity(activity);
  }

  private static final class Builder implements PrintPhotoComponent.Builder {
    private CheckoutView printPhotoModule;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckoutView view) {
      // A null view fails here with NullPointerException, at the caller's line rather than later
      // in build.
      this.printPhotoModule = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrintPhotoComponent build() {
      // Throws IllegalStateException naming CheckoutView when view was never called; this check
      // runs first, so a builder missing both inputs reports the view.
      dagger.internal.Preconditions.checkBuilderRequirement(printPhotoModule, CheckoutView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first and the view second.
      return new DaggerPrintPhotoComponent(appComponent, printPhotoModule);
    }
  }

  /**
   * Asks the AppComponent for the Application on every get instead of caching it; a null result
   * throws NullPointerException with the message below.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Delegates to appManager() on each call, with the same null check.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Returns the AppComponent's Gson, checked for null on each call.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Supplies the repository manager that the model factory receives first.
   */
  private static class LifecycleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    LifecycleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager lifecycle = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable component method");
      return lifecycle;
    }
  }

  /**
   * Fetches the error handler from the AppComponent each time get is called.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }
}
