/*
 * The presenter has no injected fields; injection only calls its @Inject method setupPresenter.
 */
package com.cyrotec.mutone.aFourRequest.mvp;

import dagger.MembersInjector;

public final class AFourRequestPresent_MembersInjector implements MembersInjector<AFourRequestPresent> {
  public static MembersInjector<AFourRequestPresent> create() {
    return new AFourRequestPresent_MembersInjector();
  }

  @Override
  public void injectMembers(AFourRequestPresent instance) {
    // A null presenter throws before setupPresenter can run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
