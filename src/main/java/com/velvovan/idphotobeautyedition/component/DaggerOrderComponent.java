/*
 * Provides OrderFragment with an OrderPresenter, combining services from a given AppComponent with
 * an OrderListView supplied to the Builder. Construction goes from the Builder through build to
 * initialize, which creates providers for lower dependencies before the ones that consume them.
 * inject then requests the presenter and sets it on the fragment through the BaseFragment members
 * injector. Model and presenter are cached per component instance, while the nested adapters look
 * each shared service up on the AppComponent each time it is requested.
 */
package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.contract.OrderListView;
import com.velvovan.idphotobeautyedition.mvp.model.OrderModel;
import com.velvovan.idphotobeautyedition.mvp.model.OrderModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.OrderFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "ALL"})
public final class DaggerOrderComponent implements OrderComponent {
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<OrderModel> orderModelProvider;
  // Keeps the OrderListView passed to orderModule and returns that same object on every get.
  private javax.inject.Provider<OrderListView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<OrderPresenter> orderPresenterProvider;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);

  }

  public static OrderComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These come before the model factory because it receives the current field values when it is
    // created. Reordering would give it null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Under DoubleCheck the model is constructed on the first get only, and that object is
    // returned for the rest of the component's life.
    this.orderModelProvider = dagger.internal.DoubleCheck.provider(OrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Created last since it depends on every provider above. The model provider is passed as a raw
    // Provider, an unchecked conversion covered by the class-level suppression. Because the
    // presenter is cached, injecting two fragments with one component gives both the same
    // presenter.
    this.orderPresenterProvider = dagger.internal.DoubleCheck.provider(OrderPresenterFactory.create((javax.inject.Provider) orderModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    // The presenter is built on the first call and returned from the cache afterward. It is set
    // through the BaseFragment members injector, and no other field is assigned.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build. Setters accept any order, overwrite on repeat, and
  // return this Builder for chaining.
  private static final class Builder implements OrderComponent.Builder {
    private OrderListView module;
    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public OrderComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderComponent.Builder orderModule(OrderListView module) {
      // Rejects null immediately with NullPointerException, so a bad argument is reported at the
      // call that passed it.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OrderComponent build() {
      // An input that was never set causes IllegalStateException naming its type, so only fully
      // configured builders reach the constructor.
      dagger.internal.Preconditions.checkBuilderRequirement(module, OrderListView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOrderComponent(this);
    }
  }

  // The adapters keep nothing but the AppComponent and call one accessor per get, with no caching
  // here. Whether two gets return the same object is decided by the AppComponent.
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Converts a null from the AppComponent into a NullPointerException with this message at the
      // time of the request.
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

  // Used only when the model factory is created. It holds the same AppComponent reference that
  // initialize gave every adapter.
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
