/*
 * Fills an AppTripDetailActivity's presenter field from presenterProvider. The field is assigned
 * directly, so it must stay visible to this package.
 */
package com.cyrotec.mutone.apptripdetail;

import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppTripDetailActivity_MembersInjector implements MembersInjector<AppTripDetailActivity> {
  private final Provider<AppTripDetailPresent> presenterProvider;

  public AppTripDetailActivity_MembersInjector(Provider<AppTripDetailPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppTripDetailActivity> create(Provider<AppTripDetailPresent> presenterProvider) {
    return new AppTripDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppTripDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns then.
    instance.presenter = presenterProvider.get();
  }
}
