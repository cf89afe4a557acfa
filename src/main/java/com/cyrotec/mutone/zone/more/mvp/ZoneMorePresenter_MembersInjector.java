/*
 * Finishes a ZoneMorePresenter by calling setupPresenter, which registers it with its view.
 * injectMembers throws a NullPointerException for a null instance, while injectSetupPresenter
 * skips that check.
 */
package com.cyrotec.mutone.zone.more.mvp;

import dagger.MembersInjector;

public final class ZoneMorePresenter_MembersInjector implements MembersInjector<ZoneMorePresenter> {
  public static MembersInjector<ZoneMorePresenter> create() {
    return new ZoneMorePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ZoneMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(ZoneMorePresenter instance) {
    instance.setupPresenter();
  }
}
