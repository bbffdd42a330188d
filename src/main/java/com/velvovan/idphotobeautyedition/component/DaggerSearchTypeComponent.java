/*
 * Builds the object graph for SearchTypeActivity. A Builder takes a SubtypeView and an
 * AppComponent, and initialize links providers so the presenter is made from a model, the view,
 * and shared objects that the AppComponent supplies. The model and presenter are each created at
 * most once per component, while the delegating providers query the AppComponent on every request.
 * Callers must go through builder(), set both inputs, call build, and only then call inject.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.SubtypeView;
import com.velvovan.idphotobeautyedition.mvp.model.SearchTypeModel;
import com.velvovan.idphotobeautyedition.mvp.model.SearchTypeModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.SearchTypePresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.SearchTypePresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.SearchTypeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchTypeComponent implements SearchTypeComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> lifecycleProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<SearchTypeModel> searchTypeModelProvider;

  /**
   * Holds the SubtypeView passed to the Builder, not a module object; it returns that same view on
   * every get.
   */
  private javax.inject.Provider<SubtypeView> searchTypeModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so one presenter serves every injection made through this component.
   */
  private javax.inject.Provider<SearchTypePresenter> searchTypePresenterProvider;

  /**
   * Each call returns an independent Builder; components built from different builders do not
   * share a model or a presenter.
   */
  public static SearchTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Resolving the presenter here triggers its creation on first use; the result is written into
   * the activity's mPresenter field.
   */
  private SearchTypeActivity injectSearchTypeActivity(SearchTypeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchTypePresenterProvider.get());
    return instance;
  }

  /**
   * Reachable only from Builder.build, which guarantees neither argument is null.
   */
  private DaggerSearchTypeComponent(
      AppComponent appComponentParam, SubtypeView searchTypeModuleParam) {
    initialize(appComponentParam, searchTypeModuleParam);
  }

  private void initialize(final AppComponent appComponentParam,
      final SubtypeView searchTypeModuleParam) {
    // These three providers must exist before the model factory on the next statement captures
    // them; the same holds for every provider the presenter factory uses.
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapping in DoubleCheck makes the first SearchTypeModel the only one for this component.
    this.searchTypeModelProvider =
        dagger.internal.DoubleCheck.provider(
            SearchTypeModel_Factory.create(
                lifecycleProvider, gsonProvider, applicationProvider));
    this.searchTypeModule = dagger.internal.InstanceFactory.create(searchTypeModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is passed through a raw Provider cast, which skips generic checking for
    // that argument alone.
    this.searchTypePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SearchTypePresenterFactory.create(
                (javax.inject.Provider) searchTypeModelProvider,
                searchTypeModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Repeated calls inject the presenter already cached by this component instead of building a new
   * one.
   */
  @Override
  public void inject(SearchTypeActivity activity) {
    injectSearchTypeActivity(activity);
  }

  /**
   * Requires both view and appComponent; setting either one twice keeps the latest value.
   */
  private static final class Builder implements SearchTypeComponent.Builder {
    private SubtypeView searchTypeModule;

    private AppComponent appComponent;

    @Override
    public Builder view(SubtypeView view) {
      // Rejects null immediately with NullPointerException instead of deferring the error to
      // build.
      this.searchTypeModule = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchTypeComponent build() {
      // Missing inputs raise IllegalStateException naming the absent type, with the view checked
      // before the AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(searchTypeModule, SubtypeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchTypeComponent(appComponent, searchTypeModule);
    }
  }

  /**
   * Delegates to the AppComponent without caching and fails with NullPointerException if it
   * returns null.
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
   * Same delegation and null check, for the AppManager.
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
   * Reads Gson from the AppComponent on each get.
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
   * Gives the model factory the AppComponent's repository manager.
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
   * Passes the AppComponent's error handler on to the presenter factory.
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
