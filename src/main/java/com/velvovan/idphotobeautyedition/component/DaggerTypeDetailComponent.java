/*
 * Connects TypeDetailActivity to a TypeDetailPresenter. The Builder stores a TypeDetailView and an
 * AppComponent; the constructor then runs initialize, which chains providers so the presenter
 * draws on a memoized model, the fixed view, and AppComponent-backed objects. inject pulls the
 * presenter through this chain and sets it on the activity. Because the constructor is private,
 * every instance has been built by the Builder with both inputs present and non-null.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.TypeDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.TypeDetailModel;
import com.velvovan.idphotobeautyedition.mvp.model.TypeDetailModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.TypeDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.TypeDetailPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.TypeDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTypeDetailComponent implements TypeDetailComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> lifecycleProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<TypeDetailModel> typeDetailModelProvider;

  /**
   * Holds the TypeDetailView supplied to the Builder rather than a module; every get yields that
   * same view.
   */
  private javax.inject.Provider<TypeDetailView> typeDetailModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck ensures one presenter per component, reused by each inject call.
   */
  private javax.inject.Provider<TypeDetailPresenter> typeDetailPresenterProvider;

  /**
   * The only public way to obtain a component; both inputs start unset.
   */
  public static TypeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * On the first call the presenter is created, and afterwards the cached one is returned; either
   * way it is assigned to mPresenter.
   */
  private TypeDetailActivity injectTypeDetailActivity(TypeDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, typeDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Only Builder.build calls this, after both null checks have passed.
   */
  private DaggerTypeDetailComponent(AppComponent appComponentParam,
      TypeDetailView typeDetailModuleParam) {
    initialize(appComponentParam, typeDetailModuleParam);
  }

  private void initialize(final AppComponent appComponentParam,
      final TypeDetailView typeDetailModuleParam) {
    // The factories below capture these fields when they are created, so the assignment order must
    // stay as is or the factories would receive null.
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first TypeDetailModel built here is the only one this component ever supplies.
    this.typeDetailModelProvider =
        dagger.internal.DoubleCheck.provider(
            TypeDetailModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    this.typeDetailModule = dagger.internal.InstanceFactory.create(typeDetailModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // A raw Provider cast is used for the model argument, so the compiler does not check that
    // argument's type.
    this.typeDetailPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TypeDetailPresenterFactory.create(
                (javax.inject.Provider) typeDetailModelProvider,
                typeDetailModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Calling this again with the same component reuses the presenter instead of making a new one.
   */
  @Override
  public void inject(TypeDetailActivity activity) {
    injectTypeDetailActivity(activity);
  }

  /**
   * Collects the view and the AppComponent; both are required, and the last value set for each is
   * the one used.
   */
  private static final class Builder implements TypeDetailComponent.Builder {
    private TypeDetailView typeDetailModule;

    private AppComponent appComponent;

    @Override
    public Builder view(TypeDetailView view) {
      // Throws NullPointerException at once for a null view.
      this.typeDetailModule = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TypeDetailComponent build() {
      // If view was never set, IllegalStateException naming TypeDetailView is raised before the
      // AppComponent is checked.
      dagger.internal.Preconditions.checkBuilderRequirement(typeDetailModule, TypeDetailView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Note the argument order: AppComponent first, view second.
      return new DaggerTypeDetailComponent(appComponent, typeDetailModule);
    }
  }

  /**
   * Delegates to application() on every get without caching; a null result becomes
   * NullPointerException.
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
   * The AppManager is fetched and null-checked in the same way.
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
   * Returns the AppComponent's Gson instance on each call.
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
   * Feeds the repository manager into the model factory.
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
   * Feeds the AppComponent's error handler into the presenter factory.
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
