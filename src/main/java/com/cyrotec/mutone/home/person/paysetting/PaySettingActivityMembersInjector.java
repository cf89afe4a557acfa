/*
 * Fills the presenter field of PaySetingActivity from a provider when Dagger injects the activity.
 * A null activity is refused with a NullPointerException, and the static injectPresenter performs
 * the same assignment without that check.
 */
package com.cyrotec.mutone.home.person.paysetting;

import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaySettingActivityMembersInjector implements MembersInjector<PaySetingActivity> {
  private final Provider<PaySettingPresent> presenterProvider;

  public PaySettingActivityMembersInjector(Provider<PaySettingPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaySetingActivity> create(Provider<PaySettingPresent> presenterProvider) {
    return new PaySettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaySetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether two activities share a presenter depends
    // only on the provider passed in.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PaySetingActivity instance, Provider<PaySettingPresent> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
