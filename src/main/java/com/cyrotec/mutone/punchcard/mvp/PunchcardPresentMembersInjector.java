/*
 * Carries out the presenter's method injection: injectMembers rejects a null instance with a
 * NullPointerException and otherwise calls setupPresenter, which binds the presenter to its view.
 */
package com.cyrotec.mutone.punchcard.mvp;

import dagger.MembersInjector;

public final class PunchcardPresentMembersInjector implements MembersInjector<PunchcardPresent> {
  public PunchcardPresentMembersInjector() {  }

  public static MembersInjector<PunchcardPresent> create() {
    return new PunchcardPresentMembersInjector();
  }

  @Override
  public void injectMembers(PunchcardPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * The same call without the null check; a null instance fails on the call itself.
   */
  public static void injectSetupPresenter(PunchcardPresent instance) {
    instance.setupPresenter();
  }
}
