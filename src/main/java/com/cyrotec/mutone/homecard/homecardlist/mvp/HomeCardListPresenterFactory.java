/*
 * Builds a fresh card list presenter on every get call. It asks the view provider and the
 * HomeCardListService provider for their current values and passes both to the presenter's
 * constructor. It then hands the new object to the members injector before returning it. Nothing
 * is cached, so each call creates a new presenter.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomeCardListPresenterFactory implements Factory<CardListPresenter> {
  private final MembersInjector<CardListPresenter> cardListPresenterMembersInjector;
  private final Provider<CardListContract.CardListContractView> viewProvider;
  private final Provider<HomeCardListService> apiServiceProvider;

  public HomeCardListPresenterFactory(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<CardListContract.CardListContractView> viewProvider,
      Provider<HomeCardListService> apiServiceProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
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
    // The constructor runs first so injection sees a complete object; injectMembers returns that
    // same instance.
    return MembersInjectors.injectMembers(cardListPresenterMembersInjector, new CardListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CardListPresenter> create(
      MembersInjector<CardListPresenter> cardListPresenterMembersInjector,
      Provider<CardListContract.CardListContractView> viewProvider,
      Provider<HomeCardListService> apiServiceProvider) {
    return new HomeCardListPresenterFactory(cardListPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
