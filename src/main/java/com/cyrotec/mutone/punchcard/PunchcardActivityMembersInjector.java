/*
 * Sets the missed-punch activity's presenter field. injectMembers throws NullPointerException for
 * a null activity, otherwise it assigns presenterProvider.get() straight to the field.
 */
package com.cyrotec.mutone.punchcard;

import com.cyrotec.mutone.punchcard.mvp.PunchcardPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchcardActivityMembersInjector implements MembersInjector<PunchcardActivity> {
  private final Provider<PunchcardPresent> presenterProvider;

  public PunchcardActivityMembersInjector(Provider<PunchcardPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PunchcardActivity> create(Provider<PunchcardPresent> presenterProvider) {
    return new PunchcardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PunchcardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh call to the provider each time; any sharing of presenters comes from the provider.
    instance.presenter = presenterProvider.get();
  }
}
