/*
 * Dagger factory that builds a VoteCaseMultilePresenter from a view provider and an API service
 * provider. It then runs the members injector on the new object, so setupPresenter is called
 * before the presenter is returned.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

import com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoteCaseMultilePresenter_Factory implements Factory<VoteCaseMultilePresenter> {
  private final MembersInjector<VoteCaseMultilePresenter> voteCaseMultilePresenterMembersInjector;
  private final Provider<VoteCaseMultileContract.View2> viewProvider;
  private final Provider<VoteCaseMultileApiService> apiServiceProvider;

  public VoteCaseMultilePresenter_Factory(
      MembersInjector<VoteCaseMultilePresenter> voteCaseMultilePresenterMembersInjector,
      Provider<VoteCaseMultileContract.View2> viewProvider,
      Provider<VoteCaseMultileApiService> apiServiceProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider fails later, at get.
    assert voteCaseMultilePresenterMembersInjector != null;
    this.voteCaseMultilePresenterMembersInjector = voteCaseMultilePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VoteCaseMultilePresenter get() {
    // Each call builds a new presenter, asking the view provider first and the service provider
    // second; injection runs on the finished object.
    return MembersInjectors.injectMembers(voteCaseMultilePresenterMembersInjector, new VoteCaseMultilePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<VoteCaseMultilePresenter> create(
      MembersInjector<VoteCaseMultilePresenter> voteCaseMultilePresenterMembersInjector,
      Provider<VoteCaseMultileContract.View2> viewProvider,
      Provider<VoteCaseMultileApiService> apiServiceProvider) {
    return new VoteCaseMultilePresenter_Factory(voteCaseMultilePresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
