/*
 * Implements LoginComponent for the login activity. The Builder takes an ActivityHolderView and
 * the AppComponent, and build() checks both and hands the Builder to the private constructor. That
 * constructor chains a memoized model provider into a memoized presenter provider. inject() then
 * creates both on its first call and reuses them afterwards.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.ActivityHolderView;
import com.velvovan.idphotobeautyedition.mvp.model.LoginModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.LoginPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.LoginPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The login screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginComponentProvider implements LoginComponent {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private LoginComponentProvider(Builder builder) {
    AppComponent app = builder.appComponent;
    // The model comes from the app component's repository manager, Gson and Application, read
    // lazily through method references when the model is first needed.
    Provider loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(loginModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // Any activity injected by this component gets the same presenter instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  private static final class Builder implements LoginComponent.Builder {
    private ActivityHolderView view;
    private AppComponent appComponent;

    @Override
    public LoginComponent.Builder loginModule(ActivityHolderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // IllegalStateException names ActivityHolderView or AppComponent when one was not supplied.
      Preconditions.checkBuilderRequirement(view, ActivityHolderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentProvider(this);
    }
  }
}
