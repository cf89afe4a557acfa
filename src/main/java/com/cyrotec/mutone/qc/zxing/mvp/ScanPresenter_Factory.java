/*
 * Builds a new ScanPresenter on each get(). It constructs the presenter from the view and API
 * providers, then runs the members injector on it, which calls setupPresenter. Because of that
 * order, view.setPresenter receives a fully constructed presenter, and the view that receives it
 * is the one passed to the constructor.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final MembersInjector<ScanPresenter> scanPresenterMembersInjector;
  private final Provider<ScanContract.ScanView> scanViewProvider;
  private final Provider<ScanPayApi> scanPayApiProvider;

  public ScanPresenter_Factory(
      MembersInjector<ScanPresenter> scanPresenterMembersInjector,
      Provider<ScanContract.ScanView> scanViewProvider,
      Provider<ScanPayApi> scanPayApiProvider) {
    assert scanPresenterMembersInjector != null;
    this.scanPresenterMembersInjector = scanPresenterMembersInjector;
    assert scanViewProvider != null;
    this.scanViewProvider = scanViewProvider;
    assert scanPayApiProvider != null;
    this.scanPayApiProvider = scanPayApiProvider;
  }

  @Override
  public ScanPresenter get() {
    // injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(scanPresenterMembersInjector, new ScanPresenter(scanViewProvider.get(), scanPayApiProvider.get()));
  }

  public static Factory<ScanPresenter> create(
      MembersInjector<ScanPresenter> scanPresenterMembersInjector,
      Provider<ScanContract.ScanView> scanViewProvider,
      Provider<ScanPayApi> scanPayApiProvider) {
    return new ScanPresenter_Factory(scanPresenterMembersInjector, scanViewProvider, scanPayApiProvider);
  }
}
