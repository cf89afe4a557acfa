/*
 * Runs UserPresenter's @Inject method setupPresenter on an instance that is already built, which
 * connects the view to it. A null instance throws.
 */
package com.cyrotec.mutone.home.person.user.mvp;

import dagger.MembersInjector;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  public static MembersInjector<UserPresenter> create() {
    return new UserPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Does the same work as injectMembers, but without the null check.
   */
  public static void injectSetupPresenter(UserPresenter instance) {
    instance.setupPresenter();
  }
}
