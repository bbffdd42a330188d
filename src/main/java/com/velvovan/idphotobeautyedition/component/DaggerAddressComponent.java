package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.contract.AddressListView;
import com.velvovan.idphotobeautyedition.mvp.model.AddressModel;
import com.velvovan.idphotobeautyedition.mvp.model.AddressModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.AddressPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.AddressPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated component for the address list screen. One instance holds one model and one presenter,
 * so build a fresh one per activity to avoid sharing them.
 */
@SuppressWarnings("unchecked")
public final class DaggerAddressComponent implements AddressComponent {
  private d.b.a<AddressModel> addressModelProvider;

  private d.b.a<AddressListView> addressModule;

  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;

  private d.b.a<Application> applicationProvider;

  private d.b.a<com.jess.arms.b.e.b_2> imageLoaderProvider;

  private d.b.a<com.jess.arms.integration.f> appManagerProvider;

  private d.b.a<AddressPresenter> addressPresenterProvider;

  private d.b.a<com.jess.arms.integration.j> repositoryManagerProvider;

  private d.b.a<com.google.gson.e_2> gsonProvider;

  /**
   * Only reachable through the builder, which has already checked both inputs for null.
   */
  private DaggerAddressComponent(Builder builder) {

    initialize(builder);
  }

  public static AddressComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app component adapters ask the app component each time get is called; nothing from it is
    // stored here.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Wrapped so every injection from this component reuses the same model instance.
    this.addressModelProvider =
        c.c.a.b(
            AddressModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The view is wrapped as a provider that always returns that same instance.
    this.addressModule = c.c.c_2.a(builder.addressModule);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Must come after the model, view and app providers it reads; it is also wrapped, so repeated
    // injections share one presenter.
    this.addressPresenterProvider =
        c.c.a.b(
            AddressPresenterFactory.create(
                addressModelProvider,
                addressModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddressActivity activity) {
    injectAddressActivity(activity);
  }

  /**
   * Hands the shared presenter to the activity; calling inject twice gives the same presenter
   * again.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    com.jess.arms.base.b_2.a(instance, addressPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and build rejects a setter that was never called, so
   * initialize never sees a null input.
   */
  private static final class Builder implements AddressComponent.Builder {
    private AddressListView addressModule;

    private com.jess.arms.a.a.a appComponent;

    @Override
    public Builder addressModule(AddressListView view) {
      this.addressModule = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a component) {
      this.appComponent = c.c.d_2.a(component);
      return this;
    }

    @Override
    public AddressComponent build() {
      // Fails here, naming the missing type, instead of failing later inside a provider.
      c.c.d_2.a(addressModule, AddressListView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerAddressComponent(this);
    }
  }

  /**
   * Adapters that fetch one shared dependency from the app component on each get and throw if it
   * returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements d.b.a<Application> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_application(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the app component fails here with this message instead of reaching the model
      // or presenter.
      return c.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements d.b.a<RxErrorHandler> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements d.b.a<com.jess.arms.b.e.b_2> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.b_2 get() {
      return c.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements d.b.a<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      return c.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements d.b.a<com.jess.arms.integration.j> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return c.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements d.b.a<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a appComponent;

    com_jess_arms_di_component_AppComponent_gson(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.c.d_2.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
