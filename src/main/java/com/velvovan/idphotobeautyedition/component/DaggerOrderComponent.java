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
  private d.b.a<com.jess.arms.integration.f> appManagerProvider;
  private d.b.a<com.jess.arms.integration.j> repositoryManagerProvider;
  private d.b.a<com.google.gson.e_2> gsonProvider;
  private d.b.a<Application> applicationProvider;
  private d.b.a<OrderModel> orderModelProvider;
  private d.b.a<OrderListView> moduleProvider;
  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;
  private d.b.a<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private d.b.a<OrderPresenter> orderPresenterProvider;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);

  }

  public static OrderComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers only hold the app component; each get() asks it again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // One model per component, because c.c.a.b caches the first instance it creates.
    this.orderModelProvider = c.c.a.b(OrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact order list view passed in.
    this.moduleProvider = c.c.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Kept as the last step because it consumes all the providers above; c.c.a.b makes every
    // inject share one presenter.
    this.orderPresenterProvider = c.c.a.b(OrderPresenterFactory.create((d.b.a) orderModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    // The first call creates the presenter and later ones reuse it, so every injected fragment
    // gets the same instance.
    com.jess.arms.base.c_2.a(instance, orderPresenterProvider.get());
    return instance;
  }

  // The view and the app component are both mandatory; build() fails if either is absent.
  private static final class Builder implements OrderComponent.Builder {
    private OrderListView module;
    private com.jess.arms.a.a.a appComponent;

    @Override
    public OrderComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // A null is rejected immediately rather than stored.
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public OrderComponent.Builder orderModule(OrderListView module) {
      this.module = c.c.d_2.a(module);
      return this;
    }

    @Override
    public OrderComponent build() {
      // Validation comes before construction so initialize always has both inputs.
      c.c.d_2.a(module, OrderListView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerOrderComponent(this);
    }
  }

  private static class AppManagerProvider implements d.b.a<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      // The app component must not return null here; if it does, the call fails with this message.
      return c.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements d.b.a<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      return c.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements d.b.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements d.b.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    ApplicationProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements d.b.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    GsonProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements d.b.a<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return c.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
