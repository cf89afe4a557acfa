/*
 * Dagger members injector whose only injection is the method call setupPresenter, which registers
 * the presenter with its view.
 */
package com.cyrotec.mutone.specialcoupons.activate.mvp;

import dagger.MembersInjector;

public final class ActivateCouponsPresenter_MembersInjector implements MembersInjector<ActivateCouponsPresenter> {
  public static MembersInjector<ActivateCouponsPresenter> create() {
    return new ActivateCouponsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ActivateCouponsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static form of the same call, for code that injects the method directly.
   */
  public static void injectSetupPresenter(ActivateCouponsPresenter instance) {
    instance.setupPresenter();
  }
}
