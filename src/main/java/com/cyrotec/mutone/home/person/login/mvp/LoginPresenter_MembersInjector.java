/*
 * Performs LoginPresenter's method injection by calling setupPresenter, which registers the
 * presenter with its view.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import dagger.MembersInjector;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  public static MembersInjector<LoginPresenter> create() {
    return new LoginPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance throws NullPointerException before setupPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(LoginPresenter instance) {
    instance.setupPresenter();
  }
}
