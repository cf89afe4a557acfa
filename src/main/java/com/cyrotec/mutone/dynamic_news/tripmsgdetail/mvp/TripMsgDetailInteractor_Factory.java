/*
 * Dagger factory that builds a new interactor on each get(). It pulls the view and the API service
 * from their providers, calls the constructor, and then runs the members injector so that
 * setupPresenter hands the presenter to the view.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp;

import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TripMsgDetailInteractor_Factory implements Factory<TripMsgDetailInteractor> {
  private final MembersInjector<TripMsgDetailInteractor> membersInjector;
  private final Provider<TripMsgDetailContract.TripMsgDetailView> viewProvider;
  private final Provider<TripMsgDetailApiService> apiServiceProvider;

  public TripMsgDetailInteractor_Factory(
      MembersInjector<TripMsgDetailInteractor> membersInjector,
      Provider<TripMsgDetailContract.TripMsgDetailView> viewProvider,
      Provider<TripMsgDetailApiService> apiServiceProvider) {
    // These assert statements only run when assertions are enabled; otherwise a null provider is
    // stored here and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TripMsgDetailInteractor get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance. The caller therefore gets a presenter that the view already holds, and
    // construction must come first because the injector needs an instance.
    return MembersInjectors.injectMembers(membersInjector, new TripMsgDetailInteractor(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TripMsgDetailInteractor> create(
      MembersInjector<TripMsgDetailInteractor> membersInjector,
      Provider<TripMsgDetailContract.TripMsgDetailView> viewProvider,
      Provider<TripMsgDetailApiService> apiServiceProvider) {
    return new TripMsgDetailInteractor_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
