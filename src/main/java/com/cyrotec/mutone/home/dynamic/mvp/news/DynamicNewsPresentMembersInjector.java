/*
 * Runs DynamicNewsPresent's injected method: injectMembers rejects a null instance, then calls
 * setupPresenter, which registers the presenter with its view.
 */
package com.cyrotec.mutone.home.dynamic.mvp.news;

import dagger.MembersInjector;

public final class DynamicNewsPresentMembersInjector implements MembersInjector<DynamicNewsPresent> {
  public static MembersInjector<DynamicNewsPresent> create() {
    return new DynamicNewsPresentMembersInjector();
  }

  @Override
  public void injectMembers(DynamicNewsPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static form of the same call, without the null check.
   */
  public static void injectSetupPresenter(DynamicNewsPresent instance) {
    instance.setupPresenter();
  }
}
