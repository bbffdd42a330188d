/*
 * Builds the object graph that gives MainActivity its MainPresenter, taking shared services from a
 * supplied AppComponent and a LoadingView object from the caller. The Builder collects both
 * inputs, initialize wires the providers in dependency order, and inject fetches the presenter and
 * stores it in the activity through the BaseActivity members injector. The model and presenter
 * providers cache their first instance, so one component hands the same presenter to every
 * activity it injects. The small provider classes at the end forward each service lookup to the
 * AppComponent on every call.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.contract.LoadingView;
import com.velvovan.idphotobeautyedition.mvp.model.MainModel;
import com.velvovan.idphotobeautyedition.mvp.model.MainModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.MainPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.MainPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "ALL"})
public final class DaggerMainComponent implements MainComponent {
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<MainModel> mainModelProvider;
  // Wraps the exact LoadingView object passed to mainModule, and every get returns that same
  // object.
  private javax.inject.Provider<LoadingView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);

  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three are assigned before the model factory because the factory is handed the field
    // values at the moment it is created, and a field still null here would be passed on as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the model a single instance per component: the first get builds it from
    // the three providers, and later calls return the cached object.
    this.mainModelProvider = dagger.internal.DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it uses every provider above. The model provider is passed as a raw
    // Provider, an unchecked conversion covered by the class-level suppression. DoubleCheck caches
    // the presenter, so two inject calls on one component receive the same instance.
    this.mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainPresenterFactory.create((javax.inject.Provider) mainModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // On the first call this builds the presenter through its factory, and later calls reuse the
    // cached one. Only the presenter field is set.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters may be called in any order, a repeated call
  // replaces the earlier value, and each returns this Builder for chaining.
  private static final class Builder implements MainComponent.Builder {
    private LoadingView module;
    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MainComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null is rejected here with NullPointerException, not later during injection.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent.Builder mainModule(LoadingView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called, so
      // initialize never sees an unset input.
      dagger.internal.Preconditions.checkBuilderRequirement(module, LoadingView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMainComponent(this);
    }
  }

  // Each nested provider holds the AppComponent and asks it for one service on every get, with no
  // caching of its own. Whether repeated calls yield one object depends on the AppComponent.
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, so a
      // missing service fails at the point where it is requested.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
