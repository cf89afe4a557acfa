/*
 * Method injection for CarPayPresenter: setupPresenter, which hands the presenter to its view, is
 * its only injected member and needs no dependencies.
 */
package com.cyrotec.mutone.home.person.carpay.presenter;

import dagger.MembersInjector;

public final class CarPayPresenter_MembersInjector implements MembersInjector<CarPayPresenter> {
  public static MembersInjector<CarPayPresenter> create() {
    return new CarPayPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CarPayPresenter instance) {
    // A null presenter fails here with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CarPayPresenter instance) {
    instance.setupPresenter();
  }
}
