/*
 * Does the method injection for TeamDetailPresenterImpl, which here is only the call to
 * setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.mvp;

import dagger.MembersInjector;

public final class TeamDetailPresenterImpl_MembersInjector implements MembersInjector<TeamDetailPresenterImpl> {
  public static MembersInjector<TeamDetailPresenterImpl> create() {
    return new TeamDetailPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(TeamDetailPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static form skips the null check, so a null instance fails on the call itself.
   */
  public static void injectSetupPresenter(TeamDetailPresenterImpl instance) {
    instance.setupPresenter();
  }
}
