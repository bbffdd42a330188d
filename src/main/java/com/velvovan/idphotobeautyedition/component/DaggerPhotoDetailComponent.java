/*
 * Provides the photo detail activity with a presenter working against a PhotoDetailView. Build
 * steps are builder(), photoDetailModule(view), appComponent(app), then build(), which checks that
 * neither input was skipped. The constructor links a memoized model provider into a memoized
 * presenter provider. inject() is the moment both objects are made, once per component.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.PhotoDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.PhotoDetailModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoDetailPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.album.PhotoDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The photo detail screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhotoDetailComponent implements PhotoDetailComponent {
  private final Provider<PhotoDetailPresenter> photoDetailPresenterProvider;

  private DaggerPhotoDetailComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The model factory gets method references rather than values, so repositoryManager, gson and
    // application are read from the app component only when the model is first built.
    Provider photoDetailModelProvider = DoubleCheck.provider(PhotoDetailModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.photoDetailPresenterProvider = DoubleCheck.provider(PhotoDetailPresenterFactory.create(photoDetailModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static PhotoDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhotoDetailActivity activity) {
    // The first call creates model and presenter; later calls deliver the same presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, photoDetailPresenterProvider.get());
  }

  private static final class Builder implements PhotoDetailComponent.Builder {
    private PhotoDetailView view;
    private AppComponent appComponent;

    @Override
    public PhotoDetailComponent.Builder photoDetailModule(PhotoDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhotoDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhotoDetailComponent build() {
      // Raises IllegalStateException naming the missing class; the view check runs before the app
      // component check.
      Preconditions.checkBuilderRequirement(view, PhotoDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhotoDetailComponent(this);
    }
  }
}
