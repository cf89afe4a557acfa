/*
 * Dagger members injector for AFourDetailPresent, whose only injected member is the setupPresenter
 * method. Calling it links the presenter to its view.
 */
package com.cyrotec.mutone.afourdetails.mvp;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link AFourDetailPresent}.
 */
public final class AFourDetailPresent_MembersInjector
    implements MembersInjector<AFourDetailPresent> {

  public AFourDetailPresent_MembersInjector() {}

  public static MembersInjector<AFourDetailPresent> create() {
    return new AFourDetailPresent_MembersInjector();
  }

  @Override
  public void injectMembers(AFourDetailPresent instance) {
    // injectMembers rejects null with a NullPointerException, while the static
    // injectSetupPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(AFourDetailPresent instance) {
    instance.setupPresenter();
  }
}
