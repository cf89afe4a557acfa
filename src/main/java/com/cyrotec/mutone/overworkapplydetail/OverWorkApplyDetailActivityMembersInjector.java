/*
 * Fills the detail activity's presenter field from a provider: injectMembers throws
 * NullPointerException for a null activity, otherwise assigns presenterProvider.get() straight to
 * the package-visible field.
 */
package com.cyrotec.mutone.overworkapplydetail;

import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverWorkApplyDetailActivityMembersInjector implements MembersInjector<OverWorkApplyDetailActivity> {
  private final Provider<OverWorkApplyDetailPresenter> presenterProvider;

  public OverWorkApplyDetailActivityMembersInjector(Provider<OverWorkApplyDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverWorkApplyDetailActivity> create(Provider<OverWorkApplyDetailPresenter> presenterProvider) {
    return new OverWorkApplyDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverWorkApplyDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter or get new ones
    // depends on the provider, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
