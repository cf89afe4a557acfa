/*
 * Sets the presenter field of a BillActivity from a BillsPresenter provider, throwing a
 * NullPointerException for a null activity.
 */
package com.cyrotec.mutone.bills;

import com.cyrotec.mutone.bills.mvp.BillsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillsActivityMembersInjector implements MembersInjector<BillActivity> {
  private final Provider<BillsPresenter> presenterProvider;

  public BillsActivityMembersInjector(Provider<BillsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<BillsPresenter> presenterProvider) {
    return new BillsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; the activity keeps whatever object that call returns.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment; it takes the provider on each call and does no null check
   * on the activity.
   */
  public static void injectPresenter(BillActivity instance, Provider<BillsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
