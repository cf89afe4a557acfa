/*
 * Completes a MarkeSearchPresenter after construction by calling setupPresenter, which hands the
 * presenter to its view. injectMembers rejects a null instance with a NullPointerException.
 */
package com.cyrotec.mutone.zone.markesearch.mvp;

import dagger.MembersInjector;

public final class MarkeSearchPresenter_MembersInjector implements MembersInjector<MarkeSearchPresenter> {
  public static MembersInjector<MarkeSearchPresenter> create() {
    return new MarkeSearchPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MarkeSearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(MarkeSearchPresenter instance) {
    instance.setupPresenter();
  }
}
