/*
 * Gives the home fragment its presenter, working against a HomeView. The Builder collects the view
 * and the AppComponent, and build() checks both. The constructor prepares memoized providers that
 * only create the model and presenter when inject() first runs.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.HomeView;
import com.velvovan.idphotobeautyedition.mvp.model.HomeModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.HomePresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.HomePresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The home page's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeComponent implements HomeComponent {
  private final Provider<HomePresenter> presenterProvider;

  private DaggerHomeComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // Wrapping in DoubleCheck makes the model a single instance per component; without it each
    // presenter creation would make a new model.
    Provider modelProvider = DoubleCheck.provider(HomeModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(modelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Unlike the activity components, this goes through the BaseFragment members injector, since
    // the target is a fragment.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeView view;
    private AppComponent appComponent;

    @Override
    public HomeComponent.Builder homeModule(HomeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws IllegalStateException naming HomeView or AppComponent when that input is missing,
      // checking the view first.
      Preconditions.checkBuilderRequirement(view, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(this);
    }
  }
}
