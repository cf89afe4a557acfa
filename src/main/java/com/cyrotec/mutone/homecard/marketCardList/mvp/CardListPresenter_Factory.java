/*
 * Builds a market card list presenter on each get. It reads the view and CardListApiService
 * providers and passes their values to the constructor. It then runs the members injector on the
 * new object and returns it. No presenter is cached, so each call returns a new one.
 */
package com.cyrotec.mutone.homecard.marketCardList.mvp;

import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CardListPresenter_Factory implements Factory<CardListPresenter> {
  private final MembersInjector<CardListPresenter> cardListPresenterMembersInjector;
  private final Provider<CardListContract.CardListContractIView> viewProvider;
  private final Provider<CardListApiService> apiServiceProvider;

  public CardListPresenter_Factory(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<CardListContract.CardListContractIView> viewProvider,
      Provider<CardListApiService> apiServiceProvider) {
    // Java asserts only run when assertions are enabled; otherwise a null provider is kept and
    // fails at the first get.
    assert cardListPresenterMembersInjector != null;
    this.cardListPresenterMembersInjector = cardListPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardListPresenter get() {
    // Construction precedes injection so the injector sees the finished presenter; the same
    // instance is returned.
    return MembersInjectors.injectMembers(cardListPresenterMembersInjector, new CardListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CardListPresenter> create(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<CardListContract.CardListContractIView> viewProvider,
      Provider<CardListApiService> apiServiceProvider) {
    return new CardListPresenter_Factory(cardListPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
