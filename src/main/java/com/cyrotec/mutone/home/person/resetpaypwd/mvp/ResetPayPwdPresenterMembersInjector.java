/*
 * Calls setupPresenter on a ResetPayPwdPresenter, which sets this presenter on its view.
 * injectMembers throws NullPointerException on null, while injectSetupPresenter calls straight
 * through.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import dagger.MembersInjector;

public final class ResetPayPwdPresenterMembersInjector implements MembersInjector<ResetPayPwdPresenter> {
  public static MembersInjector<ResetPayPwdPresenter> create() {
    return new ResetPayPwdPresenterMembersInjector();
  }

  @Override
  public void injectMembers(ResetPayPwdPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(ResetPayPwdPresenter instance) {
    instance.setupPresenter();
  }
}
