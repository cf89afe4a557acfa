/*
 * Runs BuffetPresenter's @Inject method setupPresenter on an existing instance, which sets the
 * presenter on its view. injectMembers throws on a null instance, while the static
 * injectSetupPresenter skips the check and fails on the call itself.
 */
package com.cyrotec.mutone.buffet.mvp;

import dagger.MembersInjector;

public final class BuffetPresenter_MembersInjector implements MembersInjector<BuffetPresenter> {
  public static MembersInjector<BuffetPresenter> create() {
    return new BuffetPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BuffetPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BuffetPresenter instance) {
    instance.setupPresenter();
  }
}
