/*
 * Builds a VoteCasePresenter for Dagger by calling the constructor with a view and an API service
 * taken from providers. It then runs the members injector, which calls setupPresenter so the view
 * gets its presenter. Every get creates a new presenter.
 */
package com.cyrotec.mutone.zone.votecase.mvp;

import com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoteCasePresenter_Factory implements Factory<VoteCasePresenter> {
  /**
   * Needed because setupPresenter is a method injection. Skipping it would leave the view without
   * a presenter.
   */
  private final MembersInjector<VoteCasePresenter> voteCasePresenterMembersInjector;
  private final Provider<VoteCaseContract.VoteCaseView> viewProvider;
  private final Provider<VoteCaseApiService> apiServiceProvider;

  public VoteCasePresenter_Factory(
      MembersInjector<VoteCasePresenter> voteCasePresenterMembersInjector,
      Provider<VoteCaseContract.VoteCaseView> viewProvider,
      Provider<VoteCaseApiService> apiServiceProvider) {
    assert voteCasePresenterMembersInjector != null;
    this.voteCasePresenterMembersInjector = voteCasePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VoteCasePresenter get() {
    // The injector runs on the fully constructed object, and injectMembers returns that same
    // object to the caller.
    return MembersInjectors.injectMembers(voteCasePresenterMembersInjector, new VoteCasePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<VoteCasePresenter> create(
      MembersInjector<VoteCasePresenter> voteCasePresenterMembersInjector,
      Provider<VoteCaseContract.VoteCaseView> viewProvider,
      Provider<VoteCaseApiService> apiServiceProvider) {
    return new VoteCasePresenter_Factory(voteCasePresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
