package com.velvovan.idphotobeautyedition.component;

import android.app.Application;

import com.velvovan.idphotobeautyedition.contract.PrivilegeView;
import com.velvovan.idphotobeautyedition.mvp.model.MemberCenterModel;
import com.velvovan.idphotobeautyedition.mvp.model.MemberCenterModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.MemberCenterPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.MemberCenterPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.MemberCenterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "ALL"})
public final class DaggerMemberCenterComponent implements MemberCenterComponent {
  private d.b.a<com.jess.arms.integration.f> appManagerProvider;
  private d.b.a<com.jess.arms.integration.j> repositoryManagerProvider;
  private d.b.a<com.google.gson.e_2> gsonProvider;
  private d.b.a<Application> applicationProvider;
  private d.b.a<MemberCenterModel> memberCenterModelProvider;
  private d.b.a<PrivilegeView> moduleProvider;
  private d.b.a<RxErrorHandler> rxErrorHandlerProvider;
  private d.b.a<com.jess.arms.b.e.b_2> imageLoaderProvider;
  private d.b.a<MemberCenterPresenter> memberCenterPresenterProvider;

  private DaggerMemberCenterComponent(Builder builder) {
    initialize(builder);

  }

  public static MemberCenterComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers only hold the app component and query it on each get(), so each dependency
    // is resolved lazily.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Kept as a single instance for the life of this component by c.c.a.b.
    this.memberCenterModelProvider = c.c.a.b(MemberCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the exact view passed to the builder.
    this.moduleProvider = c.c.c_2.a(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it depends on every provider above; c.c.a.b makes repeated injections
    // share one presenter.
    this.memberCenterPresenterProvider = c.c.a.b(MemberCenterPresenterFactory.create((d.b.a) memberCenterModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MemberCenterActivity activity) {
    injectMemberCenterActivity(activity);
  }

  private MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity instance) {
    // The first call builds the presenter; later calls return the cached one.
    com.jess.arms.base.b_2.a(instance, memberCenterPresenterProvider.get());
    return instance;
  }

  // Both the view and the app component are required; build() fails if either was never set.
  private static final class Builder implements MemberCenterComponent.Builder {
    private PrivilegeView module;
    private com.jess.arms.a.a.a appComponent;

    @Override
    public MemberCenterComponent.Builder appComponent(com.jess.arms.a.a.a appComponent) {
      // A null argument fails immediately, so the stored field is never null once this setter has
      // run.
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public MemberCenterComponent.Builder memberCenterModule(PrivilegeView module) {
      this.module = c.c.d_2.a(module);
      return this;
    }

    @Override
    public MemberCenterComponent build() {
      // Checked before the constructor runs, so initialize never sees a missing input.
      c.c.d_2.a(module, PrivilegeView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a.class);
      return new DaggerMemberCenterComponent(this);
    }
  }

  private static class AppManagerProvider implements d.b.a<com.jess.arms.integration.f> {
    private final com.jess.arms.a.a.a appComponent;

    AppManagerProvider(com.jess.arms.a.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f get() {
      // A null from the app component is turned into a failure with this message, not passed on.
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
