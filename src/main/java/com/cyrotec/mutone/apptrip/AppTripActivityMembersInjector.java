/*
 * Fills the presenter field of an AppTripActivity with a value taken from the presenter provider.
 * It rejects a null activity with a NullPointerException before touching the field.
 */
package com.cyrotec.mutone.apptrip;

import com.cyrotec.mutone.apptrip.mvp.AppTripPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppTripActivityMembersInjector implements MembersInjector<AppTripActivity> {
  private final Provider<AppTripPresenter> presenterProvider;

  public AppTripActivityMembersInjector(Provider<AppTripPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppTripActivity> create(Provider<AppTripPresenter> presenterProvider) {
    return new AppTripActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppTripActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so the activity's presenter field must stay accessible from this
    // package.
    instance.presenter = presenterProvider.get();
  }
}
