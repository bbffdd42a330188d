/*
 * Provides the feedback activity's presenter, built against a BaseActivityView. The Builder must
 * receive that view and the AppComponent before build(). The constructor then links a memoized
 * model provider to a memoized presenter provider. inject() pulls the presenter, creating both
 * objects on its first call and reusing them after.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.BaseActivityView;
import com.velvovan.idphotobeautyedition.mvp.model.FeedbackModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.FeedbackPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.FeedbackPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.FeedbackActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The feedback screen's Dagger component: one model and one presenter per component, built from the
 * app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    // The model draws on the app component's repository manager, Gson and Application. The bound
    // method references need app to be non-null when they are created here, which build()
    // guarantees.
    Provider feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(app::repositoryManager, app::gson, app::application));
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(feedbackModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Every call takes the presenter from the same DoubleCheck, so activities injected by one
    // component share a presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, feedbackPresenterProvider.get());
  }

  private static final class Builder implements FeedbackComponent.Builder {
    private BaseActivityView view;
    private AppComponent appComponent;

    @Override
    public FeedbackComponent.Builder feedbackModule(BaseActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException, so build() can only fail for a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(view, BaseActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(this);
    }
  }
}
