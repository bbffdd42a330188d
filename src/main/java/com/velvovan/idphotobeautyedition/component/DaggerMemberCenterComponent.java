/*
 * Assembles the dependencies for MemberCenterActivity: the Builder takes an AppComponent and a
 * PrivilegeView, and initialize turns them into providers for MemberCenterModel and
 * MemberCenterPresenter. Calling inject asks the presenter provider for its instance and writes it
 * into the activity's presenter field through the BaseActivity members injector. Both the model
 * and the presenter are created once per component and cached after that. Every other service is
 * looked up on the AppComponent at each request by the nested adapter classes.
 */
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
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<MemberCenterModel> memberCenterModelProvider;
  // Holds the PrivilegeView given to memberCenterModule; get hands back that very object each
  // time.
  private javax.inject.Provider<PrivilegeView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  private DaggerMemberCenterComponent(Builder builder) {
    initialize(builder);

  }

  public static MemberCenterComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Repository, Gson and Application providers come first because the model factory receives
    // these field values when it is created. If they were assigned later, the factory would keep
    // nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck so the model is built on the first get and reused after that, for as
    // long as this component lives.
    this.memberCenterModelProvider = dagger.internal.DoubleCheck.provider(MemberCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Needs every provider above, so it is assigned last. The model provider goes in as a raw
    // Provider, an unchecked conversion covered by the class-level suppression. Caching means a
    // second inject on the same component gets the presenter from the first.
    this.memberCenterPresenterProvider = dagger.internal.DoubleCheck.provider(MemberCenterPresenterFactory.create((javax.inject.Provider) memberCenterModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MemberCenterActivity activity) {
    injectMemberCenterActivity(activity);
  }

  private MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity instance) {
    // The first call constructs the cached presenter through its factory, and later calls return
    // it unchanged. No other activity field is assigned.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, memberCenterPresenterProvider.get());
    return instance;
  }

  // Builder for the two required inputs. The setters work in either order, a repeated call
  // overwrites the earlier value, and each returns this Builder so calls can be chained.
  private static final class Builder implements MemberCenterComponent.Builder {
    private PrivilegeView module;
    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MemberCenterComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MemberCenterComponent.Builder memberCenterModule(PrivilegeView module) {
      // Passing null fails here with NullPointerException instead of surfacing later when the
      // presenter is built.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MemberCenterComponent build() {
      // If memberCenterModule or appComponent was never called, these checks throw
      // IllegalStateException naming the missing type, so the constructor always receives both
      // inputs.
      dagger.internal.Preconditions.checkBuilderRequirement(module, PrivilegeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMemberCenterComponent(this);
    }
  }

  // These adapter classes store only the AppComponent and call one of its accessors on every get.
  // They cache nothing, so sharing of the returned objects depends on the AppComponent.
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Turns a null result into a NullPointerException carrying this message at the moment the
      // service is requested.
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

  // Used only by the model factory. Like the other adapters, it keeps the AppComponent passed in
  // initialize.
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
