/*
 * Does the method injection for MutoneTeamPresent, which here is only the call to setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.mvp;

import dagger.MembersInjector;

public final class MutoneTeamPresentMembersInjector implements MembersInjector<MutoneTeamPresent> {
  public static MembersInjector<MutoneTeamPresent> create() {
    return new MutoneTeamPresentMembersInjector();
  }

  @Override
  public void injectMembers(MutoneTeamPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static form has no null check, so a null instance fails on the call itself.
   */
  public static void injectSetupPresenter(MutoneTeamPresent instance) {
    instance.setupPresenter();
  }
}
