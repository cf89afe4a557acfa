/*
 * Builds a BuffetPresenter for Dagger. get takes a view and an api service from the providers and
 * calls the constructor. It then runs the members injector, whose setupPresenter call hands the
 * presenter to its view before get returns. This factory keeps no instance itself, so each get
 * makes a new presenter.
 */
package com.cyrotec.mutone.buffet.mvp;

import com.cyrotec.mutone.buffet.api.BuffetApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BuffetPresenter_Factory implements Factory<BuffetPresenter> {
  private final MembersInjector<BuffetPresenter> buffetPresenterMembersInjector;
  private final Provider<BuffetContract.IView> iViewProvider;
  private final Provider<BuffetApiService> buffetApiServiceProvider;

  public BuffetPresenter_Factory(
      MembersInjector<BuffetPresenter> buffetPresenterMembersInjector,
      Provider<BuffetContract.IView> iViewProvider,
      Provider<BuffetApiService> buffetApiServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert buffetPresenterMembersInjector != null;
    this.buffetPresenterMembersInjector = buffetPresenterMembersInjector;
    assert iViewProvider != null;
    this.iViewProvider = iViewProvider;
    assert buffetApiServiceProvider != null;
    this.buffetApiServiceProvider = buffetApiServiceProvider;
  }

  @Override
  public BuffetPresenter get() {
    return MembersInjectors.injectMembers(buffetPresenterMembersInjector, new BuffetPresenter(iViewProvider.get(), buffetApiServiceProvider.get()));
  }

  public static Factory<BuffetPresenter> create(
      MembersInjector<BuffetPresenter> buffetPresenterMembersInjector,
      Provider<BuffetContract.IView> iViewProvider,
      Provider<BuffetApiService> buffetApiServiceProvider) {
    return new BuffetPresenter_Factory(buffetPresenterMembersInjector, iViewProvider, buffetApiServiceProvider);
  }
}
