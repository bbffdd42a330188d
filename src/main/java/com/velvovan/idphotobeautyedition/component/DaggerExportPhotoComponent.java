/*
 * Connects the export activity to its presenter, whose view role is an AccountView. The Builder
 * gathers that view and the AppComponent, and build() validates them. The constructor sets up
 * providers that stay idle until inject() requests the presenter. From then on the component holds
 * one model and one presenter, reused by every later request.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.AccountView;
import com.velvovan.idphotobeautyedition.mvp.model.ExportPhotoModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.ExportPhotoPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.ExportPhotoPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.home.ExportPhotoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The export screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExportPhotoComponent implements ExportPhotoComponent {
  private final Provider<ExportPhotoPresenter> exportPhotoPresenterProvider;

  private DaggerExportPhotoComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The raw Provider type, used to pass the memoized model into the presenter factory, is what
    // the class-level unchecked and rawtypes suppression covers.
    Provider exportPhotoModelProvider = DoubleCheck.provider(ExportPhotoModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.exportPhotoPresenterProvider = DoubleCheck.provider(ExportPhotoPresenterFactory.create(exportPhotoModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static ExportPhotoComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExportPhotoActivity activity) {
    // Hands the presenter to the activity through the MVPArms BaseActivity members injector; the
    // first call here is what builds the model and presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, exportPhotoPresenterProvider.get());
  }

  private static final class Builder implements ExportPhotoComponent.Builder {
    private AccountView view;
    private AppComponent appComponent;

    @Override
    public ExportPhotoComponent.Builder exportPhotoModule(AccountView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ExportPhotoComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExportPhotoComponent build() {
      // Both requirements throw IllegalStateException if unset, so a half-filled builder fails
      // here rather than with a NullPointerException in the constructor's bound method references.
      Preconditions.checkBuilderRequirement(view, AccountView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExportPhotoComponent(this);
    }
  }
}
