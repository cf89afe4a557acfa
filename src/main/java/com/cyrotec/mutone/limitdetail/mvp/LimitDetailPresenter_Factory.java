/*
 * Each get builds a fresh LimitDetailPresenter from the view and API service providers, then lets
 * membersInjector call setupPresenter on it before returning it, so construction always comes
 * before registration with the view. No instance is kept, so repeated calls give distinct
 * presenters.
 */
package com.cyrotec.mutone.limitdetail.mvp;

import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LimitDetailPresenter_Factory implements Factory<LimitDetailPresenter> {
  private final MembersInjector<LimitDetailPresenter> membersInjector;
  private final Provider<LimitDetailContract.LimitDetailView> viewProvider;
  private final Provider<LimitDetailApiService> apiServiceProvider;

  public LimitDetailPresenter_Factory(
      MembersInjector<LimitDetailPresenter> membersInjector,
      Provider<LimitDetailContract.LimitDetailView> viewProvider,
      Provider<LimitDetailApiService> apiServiceProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails only inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LimitDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LimitDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<LimitDetailPresenter> create(
      MembersInjector<LimitDetailPresenter> membersInjector,
      Provider<LimitDetailContract.LimitDetailView> viewProvider,
      Provider<LimitDetailApiService> apiServiceProvider) {
    return new LimitDetailPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
