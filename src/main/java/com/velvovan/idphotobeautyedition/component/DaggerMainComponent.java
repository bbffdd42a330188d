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
  private d.b.a<com.jess.arms.integration.f> appManagerProvider;
  private d.b.a<com.jess.arms.integration.j> repositoryManagerProvider;
  private d.b.a<com.google.gson.e_2> gsonProvider;
  private d.b.a<Application> applicationProvider;
  private d.b.a<MainModel> mainModelProvider;
  private d.b.a<LoadingView> moduleProvider;
  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;
  private d.b.a<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private d.b.a<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);

  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers only hold the app component and ask it again on each get(), so nothing is
    // fetched until the presenter is first built.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by c.c.a.b so the model is created once per component and reused by every later
    // get().
    this.mainModelProvider = c.c.a.b(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view given to the builder is wrapped as a fixed provider, so every get() returns that
    // same instance.
    this.moduleProvider = c.c.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter needs the model, view and shared providers, so it is wired last, after all of
    // them are assigned. The c.c.a.b wrapper makes every inject call on this component receive the
    // same presenter.
    this.mainPresenterProvider = c.c.a.b(MainPresenterFactory.create((d.b.a) mainModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Hands the activity the presenter, creating it on the first call and reusing it afterwards.
    com.jess.arms.base.b_2.a(instance, mainPresenterProvider.get());
    return instance;
  }

  // Collects the two inputs; both must be set before build() or it fails rather than producing a
  // half-wired component.
  private static final class Builder implements MainComponent.Builder {
    private LoadingView module;
    private com.jess.arms.a.a.a appComponent;

    @Override
    public MainComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // Rejects a null app component at the point it is passed, not later at first use.
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public MainComponent.Builder mainModule(LoadingView module) {
      this.module = c.c.d_2.a(module);
      return this;
    }

    @Override
    public MainComponent build() {
      // Both checks run before construction, so a missing view or app component surfaces here
      // instead of inside initialize.
      c.c.d_2.a(module, LoadingView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerMainComponent(this);
    }
  }

  private static class AppManagerProvider implements d.b.a<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      // The app component may not return null here; a null fails at get() with this message.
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
