/*
 * Supplies AlbumFragment with its AlbumPresenter. A Builder collects a PhotoListView and an
 * AppComponent, and the private constructor runs initialize to connect six AppComponent adapters,
 * the wrapped view, a model provider and a presenter provider. inject takes the presenter from
 * that chain and sets it on the fragment through the framework's BaseFragment injector.
 * DoubleCheck wraps both the model and presenter providers, so each component instance creates one
 * AlbumModel and one AlbumPresenter regardless of how many injections it performs.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.mvp.model.AlbumModel;
import com.velvovan.idphotobeautyedition.mvp.model.AlbumModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.AlbumPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.AlbumPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.AlbumFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAlbumComponent implements AlbumComponent {
  /**
   * Wrapped in DoubleCheck: a single AlbumModel per component, created lazily from the repository
   * manager, Gson and Application providers.
   */
  private javax.inject.Provider<AlbumModel> albumModelProvider;

  /**
   * Wraps the PhotoListView handed to albumModule(...) and returns that very instance each time.
   */
  private javax.inject.Provider<com.velvovan.idphotobeautyedition.contract.PhotoListView> albumModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so the presenter is built on the first get() and reused thereafter.
   */
  private javax.inject.Provider<AlbumPresenter> albumPresenterProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Invoked only from Builder.build(), once both inputs are known to be set.
   */
  private DaggerAlbumComponent(Builder builder) {

    initialize(builder);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The sequence is required because each factory captures the current field values. The model's
   * three inputs come first, then the model itself, and finally the presenter once its six inputs
   * exist. Moving a line later would pass a null provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck defers building the AlbumModel to the first get() and returns the cached one
    // after that.
    this.albumModelProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.albumModule = dagger.internal.InstanceFactory.create(builder.albumModule);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes the model provider, the wrapped PhotoListView and four
    // AppComponent adapters. DoubleCheck keeps the result, so repeated injections share one
    // AlbumPresenter.
    this.albumPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AlbumPresenterFactory.create(
                (javax.inject.Provider) albumModelProvider,
                albumModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AlbumFragment fragment) {
    injectAlbumFragment(fragment);
  }

  /**
   * Uses BaseFragment_MembersInjector rather than the activity injector, since the target is a
   * fragment. The first call constructs the presenter.
   */
  private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, albumPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter throws NullPointerException for null, returns this
   * for chaining, and replaces any earlier value.
   */
  private static final class Builder implements AlbumComponent.Builder {
    private com.velvovan.idphotobeautyedition.contract.PhotoListView albumModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder albumModule(com.velvovan.idphotobeautyedition.contract.PhotoListView view) {
      this.albumModule = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * An unset input aborts with IllegalStateException naming its type. For example, calling only
     * albumModule(view) fails on AppComponent.
     */
    @Override
    public AlbumComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(albumModule, com.velvovan.idphotobeautyedition.contract.PhotoListView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerAlbumComponent(this);
    }
  }

  /**
   * Exposes AppComponent.application() as a Provider. Each get() calls the component again and
   * throws NullPointerException with this message on a null result. The five adapters that follow
   * do the same for their methods.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory, together with the Gson and Application adapters.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
