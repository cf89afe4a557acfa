/*
 * Completes a CarStopPresenter after construction by calling its setupPresenter method.
 * injectMembers refuses a null presenter with a NullPointerException, while the static
 * injectSetupPresenter makes the same call without that check.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

import dagger.MembersInjector;

public final class CarStopPresenter_MembersInjector implements MembersInjector<CarStopPresenter> {
  public static MembersInjector<CarStopPresenter> create() {
    return new CarStopPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CarStopPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CarStopPresenter instance) {
    instance.setupPresenter();
  }
}
