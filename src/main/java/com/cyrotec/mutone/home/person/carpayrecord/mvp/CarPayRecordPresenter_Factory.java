/*
 * Creates a new CarPayRecordPresenter on each get() call. It pulls a view and an API service from
 * their providers and calls the constructor. It then passes the new object through the members
 * injector, which runs setupPresenter so the view is linked to the presenter.
 */
package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CarPayRecordPresenter_Factory implements Factory<CarPayRecordPresenter> {
  /**
   * Applied to each new presenter only after the constructor has returned.
   */
  private final MembersInjector<CarPayRecordPresenter> carPayRecordPresenterMembersInjector;
  private final Provider<CarPayRecordContract.View> viewProvider;
  private final Provider<CarPayRecordApiService> carPayRecordApiServiceProvider;

  public CarPayRecordPresenter_Factory(
      MembersInjector<CarPayRecordPresenter> carPayRecordPresenterMembersInjector,
      Provider<CarPayRecordContract.View> viewProvider,
      Provider<CarPayRecordApiService> carPayRecordApiServiceProvider) {
    // Java checks these assertions only when assertions are enabled; with them off, a null
    // provider is stored and fails later inside get().
    assert carPayRecordPresenterMembersInjector != null;
    this.carPayRecordPresenterMembersInjector = carPayRecordPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert carPayRecordApiServiceProvider != null;
    this.carPayRecordApiServiceProvider = carPayRecordApiServiceProvider;
  }

  @Override
  public CarPayRecordPresenter get() {
    // Construction has to come before member injection, because setupPresenter hands the finished
    // instance to the view. MembersInjectors.injectMembers returns the same instance once it has
    // been injected.
    return MembersInjectors.injectMembers(carPayRecordPresenterMembersInjector, new CarPayRecordPresenter(viewProvider.get(), carPayRecordApiServiceProvider.get()));
  }

  public static Factory<CarPayRecordPresenter> create(
      MembersInjector<CarPayRecordPresenter> carPayRecordPresenterMembersInjector,
      Provider<CarPayRecordContract.View> viewProvider,
      Provider<CarPayRecordApiService> carPayRecordApiServiceProvider) {
    return new CarPayRecordPresenter_Factory(carPayRecordPresenterMembersInjector, viewProvider, carPayRecordApiServiceProvider);
  }
}
