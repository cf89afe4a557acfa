/*
 * Fills the presenter field of an AppTripListActivity with a value taken from the presenter
 * provider. A null activity is rejected with a NullPointerException before the field is written.
 */
package com.cyrotec.mutone.apptrip;

import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppTripListActivityMembersInjector implements MembersInjector<AppTripListActivity> {
  private final Provider<AppTripListPresenter> presenterProvider;

  public AppTripListActivityMembersInjector(Provider<AppTripListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppTripListActivity> create(Provider<AppTripListPresenter> presenterProvider) {
    return new AppTripListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppTripListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write; the list activity's presenter field must remain visible to this package.
    instance.presenter = presenterProvider.get();
  }
}
