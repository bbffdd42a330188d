/*
 * Hands the order detail activity a presenter built against an OrderDetailView. Callers get a
 * Builder from builder(), supply the view and the AppComponent, and call build(), which fails fast
 * on a missing input. The constructor then links lazy, memoized providers, so the model and
 * presenter appear only when inject() first asks.
 */
package com.velvovan.idphotobeautyedition.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.idphotobeautyedition.contract.OrderDetailView;
import com.velvovan.idphotobeautyedition.mvp.model.OrderDetailModel_Factory;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderDetailPresenter;
import com.velvovan.idphotobeautyedition.mvp.presenter.OrderDetailPresenterFactory;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.order.OrderDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The order detail screen's Dagger component: one model and one presenter per component, built
 * from the app component and the view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    Provider orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(app::repositoryManager, app::gson, app::application));
    // Besides the model and view, the presenter receives the app component's rxErrorHandler,
    // Application, image loader and app manager. Each is fetched only when the presenter is first
    // created.
    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(orderDetailModelProvider,
        InstanceFactory.create(builder.view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  public static OrderDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // Later calls return the presenter already created, never a fresh one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, orderDetailPresenterProvider.get());
  }

  private static final class Builder implements OrderDetailComponent.Builder {
    private OrderDetailView view;
    private AppComponent appComponent;

    @Override
    public OrderDetailComponent.Builder orderDetailModule(OrderDetailView view) {
      // A null view throws NullPointerException immediately; a repeat call replaces the earlier
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrderDetailComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, OrderDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailComponent(this);
    }
  }
}
