/*
 * Runs setupPresenter on a constructed ChangePwdPresent so that it registers itself with its view.
 * injectMembers refuses a null presenter with a NullPointerException, and the static
 * injectSetupPresenter makes the same call without that check.
 */
package com.cyrotec.mutone.home.person.changepwd.mvp;

import dagger.MembersInjector;

public final class ChangePwdPresentMembersInjector implements MembersInjector<ChangePwdPresent> {
  public static MembersInjector<ChangePwdPresent> create() {
    return new ChangePwdPresentMembersInjector();
  }

  @Override
  public void injectMembers(ChangePwdPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(ChangePwdPresent instance) {
    instance.setupPresenter();
  }
}
