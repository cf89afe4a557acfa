/*
 * Fills ScanQcActivity's scanPresenter field. injectMembers throws a NullPointerException on a
 * null activity and otherwise stores what the provider returns at that moment. The static
 * injectScanPresenter does the same with a provider passed in, but without the null check, so a
 * null activity fails on the field write.
 */
package com.cyrotec.mutone.qc;

import com.cyrotec.mutone.qc.zxing.mvp.ScanPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScanQcActivity_MembersInjector implements MembersInjector<ScanQcActivity> {
  private final Provider<ScanPresenter> scanPresenterProvider;

  public ScanQcActivity_MembersInjector(Provider<ScanPresenter> scanPresenterProvider) {
    assert scanPresenterProvider != null;
    this.scanPresenterProvider = scanPresenterProvider;
  }

  public static MembersInjector<ScanQcActivity> create(Provider<ScanPresenter> scanPresenterProvider) {
    return new ScanQcActivity_MembersInjector(scanPresenterProvider);
  }

  @Override
  public void injectMembers(ScanQcActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.scanPresenter = scanPresenterProvider.get();
  }

  public static void injectScanPresenter(ScanQcActivity instance, Provider<ScanPresenter> scanPresenterProvider) {
    instance.scanPresenter = scanPresenterProvider.get();
  }
}
