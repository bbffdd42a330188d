/*
 * Gives the background activity its presenter. A Builder takes the ColorPickerView and the
 * AppComponent, and build() refuses to proceed without either. The private constructor chains a
 * memoized model provider into a memoized presenter provider. Nothing is instantiated until
 * inject() calls get(), so building the component is cheap, and the only ordering rule is that
 * build() comes before inject().
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.ColorPickerView;
import com.velvovan.idphotobeautyedition.mvp.model.BackgroundModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.BackgroundPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.BackgroundPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.BackgroundActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The background screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBackgroundComponent implements BackgroundComponent {
  private final Provider<BackgroundPresenter> backgroundPresenterProvider;

  private DaggerBackgroundComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    Provider backgroundModelProvider = DoubleCheck.provider(BackgroundModel_Factory.create(app::repositoryManager, app::gson, app::application));
    // The presenter factory receives the model provider, not a model, so the model is created as
    // part of the first presenter creation. InstanceFactory wraps the view, which build() has
    // already confirmed is non-null.
    this.backgroundPresenterProvider = DoubleCheck.provider(BackgroundPresenterFactory.create(backgroundModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static BackgroundComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BackgroundActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, backgroundPresenterProvider.get());
  }

  private static final class Builder implements BackgroundComponent.Builder {
    private ColorPickerView view;
    private AppComponent appComponent;

    @Override
    public BackgroundComponent.Builder backgroundModule(ColorPickerView view) {
      // Rejects null at once with a NullPointerException; calling this twice keeps the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BackgroundComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BackgroundComponent build() {
      Preconditions.checkBuilderRequirement(view, ColorPickerView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBackgroundComponent(this);
    }
  }
}
