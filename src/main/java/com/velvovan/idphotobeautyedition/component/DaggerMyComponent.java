package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.contract.AccountSecurityView;
import com.velvovan.idphotobeautyedition.mvp.model.MyModel;
import com.velvovan.idphotobeautyedition.mvp.model.MyModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.MyPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.MyPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.MyFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "ALL"})
public final class DaggerMyComponent implements MyComponent {
  private d.b.a<com.jess.arms.integration.f> appManagerProvider;
  private d.b.a<com.jess.arms.integration.j> repositoryManagerProvider;
  private d.b.a<com.google.gson.e_2> gsonProvider;
  private d.b.a<Application> applicationProvider;
  private d.b.a<MyModel> myModelProvider;
  private d.b.a<AccountSecurityView> moduleProvider;
  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;
  private d.b.a<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private d.b.a<MyPresenter> myPresenterProvider;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);

  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers keep only a reference to the app component and ask it for a value on every
    // get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached by c.c.a.b, so this component builds the model only once.
    this.myModelProvider = c.c.a.b(MyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The account security view from the builder is returned as is on every get().
    this.moduleProvider = c.c.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Built from every provider above, so it must stay the last assignment; c.c.a.b keeps a single
    // presenter per component.
    this.myPresenterProvider = c.c.a.b(MyPresenterFactory.create((d.b.a) myModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    // Reusing the component for a second inject gives the same presenter, not a new one.
    com.jess.arms.base.c_2.a(instance, myPresenterProvider.get());
    return instance;
  }

  // Requires both inputs before build(); leaving either unset makes build() fail.
  private static final class Builder implements MyComponent.Builder {
    private AccountSecurityView module;
    private com.jess.arms.a.a.a appComponent;

    @Override
    public MyComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // Null is refused here, so a wrong call site fails where it is made.
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public MyComponent.Builder myModule(AccountSecurityView module) {
      this.module = c.c.d_2.a(module);
      return this;
    }

    @Override
    public MyComponent build() {
      // Both inputs are checked up front, so wiring never runs with a missing one.
      c.c.d_2.a(module, AccountSecurityView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerMyComponent(this);
    }
  }

  private static class AppManagerProvider implements d.b.a<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      // A null returned by the app component fails here with this message.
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
