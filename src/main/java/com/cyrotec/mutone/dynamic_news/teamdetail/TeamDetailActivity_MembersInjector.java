/*
 * Sets the presenter field of a TeamDetailActivity from a provider each time injectMembers is
 * called on it.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail;

import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetailActivity_MembersInjector implements MembersInjector<TeamDetailActivity> {
  private final Provider<TeamDetailPresenterImpl> presenterProvider;

  public TeamDetailActivity_MembersInjector(Provider<TeamDetailPresenterImpl> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDetailActivity> create(Provider<TeamDetailPresenterImpl> presenterProvider) {
    return new TeamDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection. Whether the activity receives a new or a shared presenter
    // depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, without the null check.
   */
  public static void injectPresenter(TeamDetailActivity instance, Provider<TeamDetailPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
