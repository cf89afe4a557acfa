/*
 * Creates a new OrderDetailPresenter on each get call. It takes the view and the API service from
 * their providers, passes them to the constructor, then applies the held members injector to the
 * new instance before returning it. Nothing is cached here; any reuse of one presenter has to come
 * from the component's scope.
 */
package com.cyrotec.mutone.order_delivery.order_details.mvp;

import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;
  private final Provider<OrderDetailContract.DetailView> viewProvider;
  private final Provider<OrderDeliveryApiService> apiServiceProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.DetailView> viewProvider,
      Provider<OrderDeliveryApiService> apiServiceProvider) {
    assert orderDetailPresenterMembersInjector != null;
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The view comes first and the API service second, matching the constructor; their types
    // differ, so swapping them would not compile.
    return MembersInjectors.injectMembers(orderDetailPresenterMembersInjector, new OrderDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.DetailView> viewProvider,
      Provider<OrderDeliveryApiService> apiServiceProvider) {
    // Builds a fresh factory from the given injector and providers, with the same null asserts as
    // the constructor.
    return new OrderDetailPresenter_Factory(orderDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
