/*
 * Method injection for PayFourPresenter: its one injected method, setupPresenter, takes no
 * arguments, so this injector holds no providers.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

import dagger.MembersInjector;

public final class PayFourPresenterMembersInjector implements MembersInjector<PayFourPresenter> {
  public static MembersInjector<PayFourPresenter> create() {
    return new PayFourPresenterMembersInjector();
  }

  @Override
  public void injectMembers(PayFourPresenter instance) {
    // Fails with a named message before setupPresenter could dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(PayFourPresenter instance) {
    instance.setupPresenter();
  }
}
