/*
 * Builds a new MutoneTeamPresent on every get. It takes a view and an API service from their
 * providers, calls the constructor, then runs the members injector so that setupPresenter links
 * the view to the presenter. The providers are kept once and asked again on each get.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.mvp;

import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MutoneTeamPresentFactory implements Factory<MutoneTeamPresent> {
  private final MembersInjector<MutoneTeamPresent> mutoneTeamPresentMembersInjector;
  private final Provider<MutoneTeamContract.MutoneTeamContractView> viewProvider;
  private final Provider<MutoneTeamApiService> apiServiceProvider;

  public MutoneTeamPresentFactory(
      MembersInjector<MutoneTeamPresent> mutoneTeamPresentMembersInjector,
      Provider<MutoneTeamContract.MutoneTeamContractView> viewProvider,
      Provider<MutoneTeamApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument shows up
    // later, inside get.
    assert mutoneTeamPresentMembersInjector != null;
    this.mutoneTeamPresentMembersInjector = mutoneTeamPresentMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MutoneTeamPresent get() {
    // Member injection has to come after construction. Skipping it would leave the view without a
    // presenter, since setupPresenter is the only place the link is made.
    return MembersInjectors.injectMembers(mutoneTeamPresentMembersInjector, new MutoneTeamPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MutoneTeamPresent> create(
      MembersInjector<MutoneTeamPresent> mutoneTeamPresentMembersInjector,
      Provider<MutoneTeamContract.MutoneTeamContractView> viewProvider,
      Provider<MutoneTeamApiService> apiServiceProvider) {
    return new MutoneTeamPresentFactory(mutoneTeamPresentMembersInjector, viewProvider, apiServiceProvider);
  }
}
