/*
 * Supplies ShotActivity with its presenter. The Builder gathers an ActivityView and an
 * AppComponent, initialize chains providers from them, and inject pulls a presenter through that
 * chain into the activity. Objects the AppComponent owns are fetched fresh from it on each
 * request, while the ShotModel and ShotPresenter are created once per component and then reused.
 * Construction goes only through the Builder, so inject never sees unset providers.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.idphotobeautyedition.contract.ActivityView;
import com.velvovan.idphotobeautyedition.mvp.model.ShotModel;
import com.velvovan.idphotobeautyedition.mvp.model.ShotModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.ShotPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.ShotPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShotComponent implements ShotComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> lifecycleProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ShotModel> shotModelProvider;

  /**
   * Wraps the ActivityView handed to the Builder; despite the name it holds a view, and every get
   * returns that same instance.
   */
  private javax.inject.Provider<ActivityView> shotModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all injections through this component share one ShotPresenter.
   */
  private javax.inject.Provider<ShotPresenter> shotPresenterProvider;

  /**
   * Starts a Builder with the view and the AppComponent both unset.
   */
  public static ShotComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first get creates the presenter, and later ones reuse it; the result goes into the
   * activity's mPresenter field.
   */
  private ShotActivity injectShotActivity(ShotActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, shotPresenterProvider.get());
    return instance;
  }

  /**
   * Private so that only build, after its checks, can reach it.
   */
  private DaggerShotComponent(AppComponent appComponentParam, ActivityView shotModuleParam) {
    initialize(appComponentParam, shotModuleParam);
  }

  private void initialize(final AppComponent appComponentParam,
      final ActivityView shotModuleParam) {
    // Each provider is assigned before any factory that captures it, which is why the model and
    // presenter factories come after these lines.
    this.lifecycleProvider = new LifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first ShotModel so the presenter always gets the same one from this
    // component.
    this.shotModelProvider =
        dagger.internal.DoubleCheck.provider(
            ShotModel_Factory.create(lifecycleProvider, gsonProvider, applicationProvider));
    this.shotModule = dagger.internal.InstanceFactory.create(shotModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast on the model argument bypasses generic checks for that argument only.
    this.shotPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ShotPresenterFactory.create(
                (javax.inject.Provider) shotModelProvider,
                shotModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting the same or another activity twice through one component supplies the cached
   * presenter both times.
   */
  @Override
  public void inject(ShotActivity activity) {
    injectShotActivity(activity);
  }

  /**
   * Both inputs are mandatory; a second call to a setter overwrites the first.
   */
  private static final class Builder implements ShotComponent.Builder {
    private ActivityView shotModule;

    private AppComponent appComponent;

    @Override
    public Builder view(ActivityView view) {
      // NullPointerException is thrown here on a null view.
      this.shotModule = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShotComponent build() {
      // Throws IllegalStateException for whichever input is missing, reporting the view first.
      dagger.internal.Preconditions.checkBuilderRequirement(shotModule, ActivityView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShotComponent(appComponent, shotModule);
    }
  }

  /**
   * Queries the AppComponent on every get; a null Application throws NullPointerException with the
   * message shown.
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
   * Same uncached delegation for the AppManager.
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
   * Hands out the AppComponent's Gson on every request.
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
   * Supplies the repository manager consumed by the model factory.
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
   * Supplies the error handler consumed by the presenter factory.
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
