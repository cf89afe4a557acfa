/*
 * Builds a new TripApplyInteractor on every get from a view provider and an API service provider,
 * then runs the members injector so that setupPresenter links the view to the presenter.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.mvp;

import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TripApplyInteractor_Factory implements Factory<TripApplyInteractor> {
  private final MembersInjector<TripApplyInteractor> membersInjector;
  private final Provider<TripApplyContract.TripApplyView> viewProvider;
  private final Provider<TripApplyApiService> apiServiceProvider;

  public TripApplyInteractor_Factory(
      MembersInjector<TripApplyInteractor> membersInjector,
      Provider<TripApplyContract.TripApplyView> viewProvider,
      Provider<TripApplyApiService> apiServiceProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument surfaces
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TripApplyInteractor get() {
    // Member injection comes after construction. Without it the view would never be given this
    // presenter.
    return MembersInjectors.injectMembers(membersInjector, new TripApplyInteractor(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TripApplyInteractor> create(
      MembersInjector<TripApplyInteractor> membersInjector,
      Provider<TripApplyContract.TripApplyView> viewProvider,
      Provider<TripApplyApiService> apiServiceProvider) {
    return new TripApplyInteractor_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
