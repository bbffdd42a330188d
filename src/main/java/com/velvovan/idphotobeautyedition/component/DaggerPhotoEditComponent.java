/*
 * Gives the photo editor activity its presenter, built against a PhotoEditView. A Builder gathers
 * the view and AppComponent, and build() verifies them. The constructor wires memoized providers
 * so the model is made inside the first presenter creation, which happens when inject() runs.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.PhotoEditView;
import com.velvovan.idphotobeautyedition.mvp.model.PhotoEditModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoEditPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoEditPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoEditActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The photo editor's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhotoEditComponent implements PhotoEditComponent {
  private final Provider<PhotoEditPresenter> photoEditPresenterProvider;

  private DaggerPhotoEditComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    Provider photoEditModelProvider = DoubleCheck.provider(PhotoEditModel_Factory.create(app::repositoryManager, app::gson, app::application));
    // InstanceFactory turns the already-checked view into a Provider that always returns that same
    // object, matching what the presenter factory expects.
    this.photoEditPresenterProvider = DoubleCheck.provider(PhotoEditPresenterFactory.create(photoEditModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static PhotoEditComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhotoEditActivity activity) {
    // Repeated injection reuses the single presenter held by the DoubleCheck provider.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, photoEditPresenterProvider.get());
  }

  private static final class Builder implements PhotoEditComponent.Builder {
    private PhotoEditView view;
    private AppComponent appComponent;

    @Override
    public PhotoEditComponent.Builder photoEditModule(PhotoEditView view) {
      // Fails with NullPointerException on null, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhotoEditComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhotoEditComponent build() {
      Preconditions.checkBuilderRequirement(view, PhotoEditView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Returns a new component each time, so two build() calls on one builder yield two separate
      // presenters.
      return new DaggerPhotoEditComponent(this);
    }
  }
}
