/*
 * Runs AboutMTPresenter's only injected method, setupPresenter, which needs no dependencies, so
 * create() builds the injector with no arguments.
 */
package com.cyrotec.mutone.home.person.aboutmt.mvp;

import dagger.MembersInjector;

public final class AboutMTPresenter_MembersInjector implements MembersInjector<AboutMTPresenter> {
  public static MembersInjector<AboutMTPresenter> create() {
    return new AboutMTPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AboutMTPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static form with no null check on the instance.
   */
  public static void injectSetupPresenter(AboutMTPresenter instance) {
    instance.setupPresenter();
  }
}
