/*
 * Builds a TransmitPresenter on each get call from the current view and API service providers,
 * then runs the members injector on it before returning. With TransmitPresenter_MembersInjector,
 * that step calls setupPresenter, which registers the presenter with its view.
 */
package com.cyrotec.mutone.zone.transmit.mvp;

import com.cyrotec.mutone.zone.transmit.api.TransmitApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransmitPresenter_Factory implements Factory<TransmitPresenter> {
  private final MembersInjector<TransmitPresenter> transmitPresenterMembersInjector;
  private final Provider<TransmitContract.TransmitView> viewProvider;
  private final Provider<TransmitApiService> apiServiceProvider;

  public TransmitPresenter_Factory(
      MembersInjector<TransmitPresenter> transmitPresenterMembersInjector,
      Provider<TransmitContract.TransmitView> viewProvider,
      Provider<TransmitApiService> apiServiceProvider) {
    assert transmitPresenterMembersInjector != null;
    this.transmitPresenterMembersInjector = transmitPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TransmitPresenter get() {
    // The constructor runs first and injectMembers second, because setupPresenter uses the view
    // field that only the constructor sets. MembersInjectors.injectMembers returns the same object
    // it was given.
    return MembersInjectors.injectMembers(transmitPresenterMembersInjector, new TransmitPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TransmitPresenter> create(
      MembersInjector<TransmitPresenter> transmitPresenterMembersInjector,
      Provider<TransmitContract.TransmitView> viewProvider,
      Provider<TransmitApiService> apiServiceProvider) {
    return new TransmitPresenter_Factory(transmitPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
