/*
 * Completes a built CarPayRecordPresenter by calling its @Inject method setupPresenter, which
 * registers the presenter with its view. It injects no fields.
 */
package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import dagger.MembersInjector;

public final class CarPayRecordPresenter_MembersInjector implements MembersInjector<CarPayRecordPresenter> {
  public static MembersInjector<CarPayRecordPresenter> create() {
    return new CarPayRecordPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CarPayRecordPresenter instance) {
    // A null instance fails fast with this message, instead of failing inside setupPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CarPayRecordPresenter instance) {
    instance.setupPresenter();
  }
}
