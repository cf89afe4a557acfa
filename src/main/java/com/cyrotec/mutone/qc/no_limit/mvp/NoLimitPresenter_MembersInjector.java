/*
 * Carries out NoLimitPresenter's method injection: injectMembers throws a NullPointerException on
 * null and otherwise calls setupPresenter; injectSetupPresenter makes the same call without the
 * check.
 */
package com.cyrotec.mutone.qc.no_limit.mvp;

import dagger.MembersInjector;

public final class NoLimitPresenter_MembersInjector implements MembersInjector<NoLimitPresenter> {
  public static MembersInjector<NoLimitPresenter> create() {
    return new NoLimitPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(NoLimitPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(NoLimitPresenter instance) {
    instance.setupPresenter();
  }
}
