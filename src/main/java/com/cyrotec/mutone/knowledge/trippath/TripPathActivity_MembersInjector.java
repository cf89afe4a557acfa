/*
 * Dagger members injector that fills a TripPathActivity's presenter field from a provider.
 */
package com.cyrotec.mutone.knowledge.trippath;

import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripPathActivity_MembersInjector implements MembersInjector<TripPathActivity> {
  private final Provider<TripPathPresenter> presenterProvider;

  public TripPathActivity_MembersInjector(Provider<TripPathPresenter> presenterProvider) {
    // Java assertions only run when enabled, so a null provider otherwise surfaces in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripPathActivity> create(Provider<TripPathPresenter> presenterProvider) {
    return new TripPathActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripPathActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment needs presenter to be visible from this package. Whether the value
    // is fresh or shared is decided by the provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
