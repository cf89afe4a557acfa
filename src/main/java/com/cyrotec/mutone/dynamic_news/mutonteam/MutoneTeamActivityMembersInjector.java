/*
 * Fills a MutoneTeamActivity's presenter field from a MutoneTeamPresent provider by writing the
 * field directly, so that field must stay visible to this package and non-final.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam;

import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutoneTeamActivityMembersInjector implements MembersInjector<MutoneTeamActivity> {
  private final Provider<MutoneTeamPresent> presenterProvider;

  public MutoneTeamActivityMembersInjector(Provider<MutoneTeamPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MutoneTeamActivity> create(Provider<MutoneTeamPresent> presenterProvider) {
    return new MutoneTeamActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MutoneTeamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether repeated injection shares one presenter
    // depends only on that provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectPresenter(MutoneTeamActivity instance, Provider<MutoneTeamPresent> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
