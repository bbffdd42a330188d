/*
 * Supplies the all-types activity with its presenter. The Builder collects a TypeSelectView and
 * the AppComponent, and build() insists on both. The constructor wraps the factories in lazy
 * providers. inject() is the first point where the model and then the presenter are actually
 * created, from the app component's services and the view. Calls go builder(), both setters,
 * build(), inject().
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.TypeSelectView;
import com.velvovan.idphotobeautyedition.mvp.model.AllTypeModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.AllTypePresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.AllTypePresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.AllTypeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The all-types screen's Dagger component: one model and one presenter per component, built
 * from the app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAllTypeComponent implements AllTypeComponent {
  private final Provider<AllTypePresenter> presenterProvider;

  private DaggerAllTypeComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // DoubleCheck memoizes the factory. The first get() runs it, and only then are the method
    // references on the app component called. Later get() calls return that same model.
    Provider modelProvider = DoubleCheck.provider(AllTypeModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.presenterProvider = DoubleCheck.provider(AllTypePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static AllTypeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AllTypeActivity activity) {
    // A second inject call, even on another activity, receives the same presenter instance from
    // the memoized provider.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements AllTypeComponent.Builder {
    private TypeSelectView view;
    private AppComponent appComponent;

    @Override
    public AllTypeComponent.Builder allTypeModule(TypeSelectView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AllTypeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllTypeComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was skipped; the
      // view is checked first.
      Preconditions.checkBuilderRequirement(view, TypeSelectView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllTypeComponent(this);
    }
  }
}
