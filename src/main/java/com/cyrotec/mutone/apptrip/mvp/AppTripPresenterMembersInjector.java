/*
 * Injects an AppTripPresenter by calling its setupPresenter once the object exists. It takes no
 * providers, and a null instance throws NullPointerException instead of being skipped.
 */
package com.cyrotec.mutone.apptrip.mvp;

import dagger.MembersInjector;

public final class AppTripPresenterMembersInjector implements MembersInjector<AppTripPresenter> {
  public static MembersInjector<AppTripPresenter> create() {
    return new AppTripPresenterMembersInjector();
  }

  @Override
  public void injectMembers(AppTripPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
