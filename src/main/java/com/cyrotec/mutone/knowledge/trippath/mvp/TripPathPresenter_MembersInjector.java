/*
 * Completes a constructed TripPathPresenter by calling setupPresenter, which hands it to its view;
 * a null instance throws NullPointerException.
 */
package com.cyrotec.mutone.knowledge.trippath.mvp;

import dagger.MembersInjector;

public final class TripPathPresenter_MembersInjector implements MembersInjector<TripPathPresenter> {
  public static MembersInjector<TripPathPresenter> create() {
    return new TripPathPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TripPathPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
