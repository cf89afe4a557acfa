/*
 * Member injector for AppTripListPresenter. It has one job: calling setupPresenter so the
 * presenter registers itself with its view once it is constructed.
 */
package com.cyrotec.mutone.apptrip.mvp;

import dagger.MembersInjector;

public final class AppTripListPresenterMembersInjector implements MembersInjector<AppTripListPresenter> {
  public static MembersInjector<AppTripListPresenter> create() {
    return new AppTripListPresenterMembersInjector();
  }

  @Override
  public void injectMembers(AppTripListPresenter instance) {
    // A null presenter is rejected before setupPresenter would be called on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
