/*
 * Creates a VoteAwardPresenter for Dagger in two steps. First it calls the constructor with a view
 * and an API service from their providers. Then it runs the members injector on the new object,
 * which is when setupPresenter registers the presenter with the view. Every get builds a new
 * presenter.
 */
package com.cyrotec.mutone.zone.voteaward.mvp;

import com.cyrotec.mutone.zone.voteaward.api.VoteAwardApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoteAwardPresenter_Factory implements Factory<VoteAwardPresenter> {
  /**
   * Carries out the method injection after construction. Without it the view would never be given
   * its presenter.
   */
  private final MembersInjector<VoteAwardPresenter> voteAwardPresenterMembersInjector;
  private final Provider<VoteAwardContract.VoteAwardView> viewProvider;
  private final Provider<VoteAwardApiService> apiServiceProvider;

  public VoteAwardPresenter_Factory(
      MembersInjector<VoteAwardPresenter> voteAwardPresenterMembersInjector,
      Provider<VoteAwardContract.VoteAwardView> viewProvider,
      Provider<VoteAwardApiService> apiServiceProvider) {
    assert voteAwardPresenterMembersInjector != null;
    this.voteAwardPresenterMembersInjector = voteAwardPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VoteAwardPresenter get() {
    // injectMembers returns the same instance it was given, so the caller receives the presenter
    // already registered with its view.
    return MembersInjectors.injectMembers(voteAwardPresenterMembersInjector, new VoteAwardPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<VoteAwardPresenter> create(
      MembersInjector<VoteAwardPresenter> voteAwardPresenterMembersInjector,
      Provider<VoteAwardContract.VoteAwardView> viewProvider,
      Provider<VoteAwardApiService> apiServiceProvider) {
    return new VoteAwardPresenter_Factory(voteAwardPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
