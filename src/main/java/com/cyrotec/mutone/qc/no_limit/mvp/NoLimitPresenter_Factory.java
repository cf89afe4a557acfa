/*
 * Builds NoLimitPresenter for Dagger. get() takes the current view and ScanPayApi from their
 * providers, calls the constructor, then runs the members injector, which calls setupPresenter, so
 * the view is bound before the presenter is returned. Each get() builds a new presenter. The
 * constructor's asserts reject null providers only when assertions are enabled; otherwise a null
 * provider fails later inside get().
 */
package com.cyrotec.mutone.qc.no_limit.mvp;

import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoLimitPresenter_Factory implements Factory<NoLimitPresenter> {
  private final MembersInjector<NoLimitPresenter> noLimitPresenterMembersInjector;
  private final Provider<NoLimitContract.NoLimitView> noLimitViewProvider;
  private final Provider<ScanPayApi> scanPayApiProvider;

  public NoLimitPresenter_Factory(
      MembersInjector<NoLimitPresenter> noLimitPresenterMembersInjector,
      Provider<NoLimitContract.NoLimitView> noLimitViewProvider,
      Provider<ScanPayApi> scanPayApiProvider) {
    assert noLimitPresenterMembersInjector != null;
    this.noLimitPresenterMembersInjector = noLimitPresenterMembersInjector;
    assert noLimitViewProvider != null;
    this.noLimitViewProvider = noLimitViewProvider;
    assert scanPayApiProvider != null;
    this.scanPayApiProvider = scanPayApiProvider;
  }

  @Override
  public NoLimitPresenter get() {
    return MembersInjectors.injectMembers(noLimitPresenterMembersInjector, new NoLimitPresenter(noLimitViewProvider.get(), scanPayApiProvider.get()));
  }

  public static Factory<NoLimitPresenter> create(
      MembersInjector<NoLimitPresenter> noLimitPresenterMembersInjector,
      Provider<NoLimitContract.NoLimitView> noLimitViewProvider,
      Provider<ScanPayApi> scanPayApiProvider) {
    return new NoLimitPresenter_Factory(noLimitPresenterMembersInjector, noLimitViewProvider, scanPayApiProvider);
  }
}
