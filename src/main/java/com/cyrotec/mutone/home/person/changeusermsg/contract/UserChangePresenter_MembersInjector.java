package com.cyrotec.mutone.home.person.changeusermsg.contract;

import dagger.MembersInjector;

/**
 * Runs setupPresenter on a constructed UserChangePresenter so that it registers itself with its
 * view. injectMembers refuses a null presenter with a NullPointerException, while the static
 * injectSetupPresenter makes the call without that check.
 */
public final class UserChangePresenter_MembersInjector implements MembersInjector<UserChangePresenter> {
  public static MembersInjector<UserChangePresenter> create() {
    return new UserChangePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserChangePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(UserChangePresenter instance) {
    instance.setupPresenter();
  }
}
