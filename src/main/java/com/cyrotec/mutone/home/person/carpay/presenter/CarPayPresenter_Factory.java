/*
 * Makes a new CarPayPresenter on every get() from the view and API service providers, then runs
 * the members injector, which calls setupPresenter, before returning it. Because injection happens
 * inside get(), no caller receives a presenter the view does not yet hold.
 */
package com.cyrotec.mutone.home.person.carpay.presenter;

import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CarPayPresenter_Factory implements Factory<CarPayPresenter> {
  private final MembersInjector<CarPayPresenter> carPayPresenterMembersInjector;
  private final Provider<CarPayContract.CarPayContractView> carPayContractViewProvider;
  private final Provider<CarPayApiService> carPayApiServiceProvider;

  public CarPayPresenter_Factory(
      MembersInjector<CarPayPresenter> carPayPresenterMembersInjector,
      Provider<CarPayContract.CarPayContractView> carPayContractViewProvider,
      Provider<CarPayApiService> carPayApiServiceProvider) {
    // Plain Java asserts, active only when assertions are enabled; with them off a null provider
    // is accepted here and fails in get().
    assert carPayPresenterMembersInjector != null;
    this.carPayPresenterMembersInjector = carPayPresenterMembersInjector;
    assert carPayContractViewProvider != null;
    this.carPayContractViewProvider = carPayContractViewProvider;
    assert carPayApiServiceProvider != null;
    this.carPayApiServiceProvider = carPayApiServiceProvider;
  }

  @Override
  public CarPayPresenter get() {
    return MembersInjectors.injectMembers(carPayPresenterMembersInjector, new CarPayPresenter(carPayContractViewProvider.get(), carPayApiServiceProvider.get()));
  }

  public static Factory<CarPayPresenter> create(
      MembersInjector<CarPayPresenter> carPayPresenterMembersInjector,
      Provider<CarPayContract.CarPayContractView> carPayContractViewProvider,
      Provider<CarPayApiService> carPayApiServiceProvider) {
    // Static shortcut that just calls the constructor with the same three arguments.
    return new CarPayPresenter_Factory(carPayPresenterMembersInjector, carPayContractViewProvider, carPayApiServiceProvider);
  }
}
