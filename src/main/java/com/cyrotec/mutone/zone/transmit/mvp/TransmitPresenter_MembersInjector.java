/*
 * Finishes a TransmitPresenter by calling setupPresenter, which gives the view this presenter.
 * injectMembers throws a NullPointerException for a null instance, and the static
 * injectSetupPresenter calls the same method without that check.
 */
package com.cyrotec.mutone.zone.transmit.mvp;

import dagger.MembersInjector;

public final class TransmitPresenter_MembersInjector implements MembersInjector<TransmitPresenter> {
  public static MembersInjector<TransmitPresenter> create() {
    return new TransmitPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TransmitPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(TransmitPresenter instance) {
    instance.setupPresenter();
  }
}
