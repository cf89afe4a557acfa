/*
 * Builds a new TeamDetailPresenterImpl on every get. It takes a view and an API service from their
 * providers, calls the constructor, then runs the members injector so that setupPresenter links
 * the view to the presenter. create is a static shortcut for the constructor.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.mvp;

import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeamDetailPresenterImpl_Factory implements Factory<TeamDetailPresenterImpl> {
  private final MembersInjector<TeamDetailPresenterImpl> teamDetailPresenterImplMembersInjector;
  private final Provider<TeamDetailContract.TeamDetailView> viewProvider;
  private final Provider<TeamDetailApiService> apiServiceProvider;

  public TeamDetailPresenterImpl_Factory(
      MembersInjector<TeamDetailPresenterImpl> teamDetailPresenterImplMembersInjector,
      Provider<TeamDetailContract.TeamDetailView> viewProvider,
      Provider<TeamDetailApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled.
    assert teamDetailPresenterImplMembersInjector != null;
    this.teamDetailPresenterImplMembersInjector = teamDetailPresenterImplMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeamDetailPresenterImpl get() {
    // Construction must come before member injection. Leaving out the injection step would leave
    // the view with no presenter.
    return MembersInjectors.injectMembers(teamDetailPresenterImplMembersInjector, new TeamDetailPresenterImpl(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TeamDetailPresenterImpl> create(
      MembersInjector<TeamDetailPresenterImpl> teamDetailPresenterImplMembersInjector,
      Provider<TeamDetailContract.TeamDetailView> viewProvider,
      Provider<TeamDetailApiService> apiServiceProvider) {
    return new TeamDetailPresenterImpl_Factory(teamDetailPresenterImplMembersInjector, viewProvider, apiServiceProvider);
  }
}
