/*
 * Builds a new MutonePayPresenter on each get(). It takes a view and an API service from its
 * providers, constructs the presenter, then runs the members injector on it, which calls
 * setupPresenter and so hands the presenter to the view. The providers and injector set here are
 * shared by every call.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.mvp;

import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MutonePayPresenter_Factory implements Factory<MutonePayPresenter> {
  private final MembersInjector<MutonePayPresenter> mutonePayPresenterMembersInjector;
  private final Provider<MutonePayContract.View2> viewProvider;
  private final Provider<MutonePayApiService> apiServiceProvider;

  public MutonePayPresenter_Factory(
      MembersInjector<MutonePayPresenter> mutonePayPresenterMembersInjector,
      Provider<MutonePayContract.View2> viewProvider,
      Provider<MutonePayApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, when get() uses it.
    assert mutonePayPresenterMembersInjector != null;
    this.mutonePayPresenterMembersInjector = mutonePayPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MutonePayPresenter get() {
    // The order matters: setupPresenter passes this presenter to the view, so it must run after
    // the constructor has set mView and mApiService.
    return MembersInjectors.injectMembers(mutonePayPresenterMembersInjector, new MutonePayPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MutonePayPresenter> create(
      MembersInjector<MutonePayPresenter> mutonePayPresenterMembersInjector,
      Provider<MutonePayContract.View2> viewProvider,
      Provider<MutonePayApiService> apiServiceProvider) {
    return new MutonePayPresenter_Factory(mutonePayPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
