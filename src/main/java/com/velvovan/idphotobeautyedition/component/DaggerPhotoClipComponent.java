/*
 * Supplies the crop activity with its presenter, whose view is a BeautyResultView. The Builder
 * holds the view and AppComponent until build() confirms both. The constructor then composes two
 * memoized providers: one for the model, and one for the presenter that consumes it. Injection
 * triggers creation, and the same instances serve the component's lifetime.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.BeautyResultView;
import com.velvovan.idphotobeautyedition.mvp.model.PhotoClipModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoClipPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.PhotoClipPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.PhotoClipActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The crop screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhotoClipComponent implements PhotoClipComponent {
  private final Provider<PhotoClipPresenter> photoClipPresenterProvider;

  private DaggerPhotoClipComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The model provider is created first because the presenter factory takes it as an argument;
    // it stays idle until the presenter needs it.
    Provider photoClipModelProvider = DoubleCheck.provider(PhotoClipModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.photoClipPresenterProvider = DoubleCheck.provider(PhotoClipPresenterFactory.create(photoClipModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static PhotoClipComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhotoClipActivity activity) {
    // Puts the memoized presenter into the activity through the MVPArms BaseActivity members
    // injector.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, photoClipPresenterProvider.get());
  }

  private static final class Builder implements PhotoClipComponent.Builder {
    private BeautyResultView view;
    private AppComponent appComponent;

    @Override
    public PhotoClipComponent.Builder photoClipModule(BeautyResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PhotoClipComponent.Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException here; the constructor reads this field without further
      // checks.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhotoClipComponent build() {
      Preconditions.checkBuilderRequirement(view, BeautyResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhotoClipComponent(this);
    }
  }
}
