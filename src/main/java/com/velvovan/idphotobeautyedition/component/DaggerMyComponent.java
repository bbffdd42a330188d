/*
 * Supplies MyFragment with its MyPresenter, built from services of a supplied AppComponent and an
 * AccountSecurityView from the caller. The Builder gathers both inputs, initialize creates the
 * providers in the order their dependencies require, and inject places the presenter into the
 * fragment through the BaseFragment members injector. The model and the presenter are each created
 * once per component and then reused. The nested adapter classes query the AppComponent afresh on
 * every request for the remaining services.
 */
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
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<MyModel> myModelProvider;
  // Returns the AccountSecurityView object given to myModule on every get.
  private javax.inject.Provider<AccountSecurityView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<MyPresenter> myPresenterProvider;

  private DaggerMyComponent(Builder builder) {
    initialize(builder);

  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned ahead of the model factory because that factory takes these field values when
    // created, and any still unset would reach it as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get from the three providers, and every later get
    // on this component returns that same object.
    this.myModelProvider = dagger.internal.DoubleCheck.provider(MyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Comes last because it draws on all the providers above. The model provider is passed raw, an
    // unchecked conversion that the class-level suppression allows. The cached result means
    // repeated inject calls on one component share one presenter.
    this.myPresenterProvider = dagger.internal.DoubleCheck.provider(MyPresenterFactory.create((javax.inject.Provider) myModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    // Unlike the activity components, this uses the BaseFragment members injector. The first call
    // builds the presenter, and later calls reuse it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    return instance;
  }

  // Builder for the two inputs the component needs. Call order is free, a second call to a setter
  // replaces the first value, and each setter returns this Builder.
  private static final class Builder implements MyComponent.Builder {
    private AccountSecurityView module;
    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MyComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyComponent.Builder myModule(AccountSecurityView module) {
      // Null fails at once with NullPointerException, before any provider is wired.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MyComponent build() {
      // build throws IllegalStateException naming the type if either input was never set, so a
      // half-configured component cannot be created.
      dagger.internal.Preconditions.checkBuilderRequirement(module, AccountSecurityView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMyComponent(this);
    }
  }

  // Each adapter keeps the AppComponent and calls one accessor on every get without caching.
  // Identity across calls rests with the AppComponent.
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null result is reported as a NullPointerException with this message where the service is
      // first needed.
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

  // Only the model factory uses this repository lookup. It shares the AppComponent reference that
  // initialize passed to every adapter.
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
