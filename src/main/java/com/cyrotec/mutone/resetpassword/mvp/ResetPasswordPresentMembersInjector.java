/*
 * Runs setupPresenter, GetPhoneNumberPresenter's only injected method, on an already-built
 * presenter; it holds no providers.
 */
package com.cyrotec.mutone.resetpassword.mvp;

import dagger.MembersInjector;

public final class ResetPasswordPresentMembersInjector implements MembersInjector<GetPhoneNumberPresenter> {
  public static MembersInjector<GetPhoneNumberPresenter> create() {
    return new ResetPasswordPresentMembersInjector();
  }

  @Override
  public void injectMembers(GetPhoneNumberPresenter instance) {
    // Null is refused here with a NullPointerException; injectSetupPresenter skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(GetPhoneNumberPresenter instance) {
    instance.setupPresenter();
  }
}
