/*
 * Finishes injection of a DynamicZonePresent by calling its setupPresenter method, the only member
 * step it performs; a null instance is rejected with a NullPointerException.
 */
package com.cyrotec.mutone.home.dynamic.mvp.zone;

import dagger.MembersInjector;

public final class DynamicZonePresentMembersInjector implements MembersInjector<DynamicZonePresent> {
  public static MembersInjector<DynamicZonePresent> create() {
    return new DynamicZonePresentMembersInjector();
  }

  @Override
  public void injectMembers(DynamicZonePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(DynamicZonePresent instance) {
    instance.setupPresenter();
  }
}
