/*
 * Fills PunchcardDetailActivity's presenter field: injectMembers throws a NullPointerException on
 * a null activity and otherwise stores whatever the presenter provider returns at that moment. The
 * constructor's assert catches a null provider only when assertions are enabled.
 */
package com.cyrotec.mutone.punchcarddetail;

import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchcardDetailActivityMembersInjector implements MembersInjector<PunchcardDetailActivity> {
  private final Provider<PunchcardDetailPresent> presenterProvider;

  public PunchcardDetailActivityMembersInjector(Provider<PunchcardDetailPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PunchcardDetailActivity> create(Provider<PunchcardDetailPresent> presenterProvider) {
    return new PunchcardDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PunchcardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
