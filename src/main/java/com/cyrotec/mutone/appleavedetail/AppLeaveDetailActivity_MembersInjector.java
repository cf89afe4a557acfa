/*
 * Fills AppLeaveDetailActivity's presenter field with an AppLeaveDetailPresent taken from a
 * Provider. The Provider is given to the constructor or to create, and injectMembers sets the
 * field on the activity it is handed.
 */
package com.cyrotec.mutone.appleavedetail;

import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppLeaveDetailActivity_MembersInjector implements MembersInjector<AppLeaveDetailActivity> {
  /**
   * Asked once per injectMembers call; whether it hands back a shared or a new presenter depends
   * on the provider passed in.
   */
  private final Provider<AppLeaveDetailPresent> presenterProvider;

  public AppLeaveDetailActivity_MembersInjector(Provider<AppLeaveDetailPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppLeaveDetailActivity> create(Provider<AppLeaveDetailPresent> presenterProvider) {
    return new AppLeaveDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppLeaveDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
