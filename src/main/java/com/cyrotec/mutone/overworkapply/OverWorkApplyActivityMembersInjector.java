/*
 * Fills OverWorkApplyActivity's presenter field from the provider when OverWorkApplyComponent
 * injects the activity.
 */
package com.cyrotec.mutone.overworkapply;

import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverWorkApplyActivityMembersInjector implements MembersInjector<OverWorkApplyActivity> {
  private final Provider<OverWorkApplyPresenter> presenterProvider;

  public OverWorkApplyActivityMembersInjector(Provider<OverWorkApplyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverWorkApplyActivity> create(Provider<OverWorkApplyPresenter> presenterProvider) {
    return new OverWorkApplyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverWorkApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider call on each injection; whether repeated injections yield the same
    // presenter depends on the provider, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
