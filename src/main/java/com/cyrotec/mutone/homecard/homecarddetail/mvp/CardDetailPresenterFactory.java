/*
 * Dagger factory for CardDetailPresenter. get builds a new presenter from the provided view and
 * API service, then runs the members injector, which sets the preferences field and calls
 * setupPresenter. Only then is the presenter returned, so it is fully set up, while a presenter
 * built directly with its constructor keeps a null preferences field.
 */
package com.cyrotec.mutone.homecard.homecarddetail.mvp;

import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CardDetailPresenterFactory implements Factory<CardDetailPresenter> {
  private final MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector;
  private final Provider<CardDetailContract.CardDetailView> viewProvider;
  private final Provider<CardDetailApiService> apiServiceProvider;

  public CardDetailPresenterFactory(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<CardDetailContract.CardDetailView> viewProvider,
      Provider<CardDetailApiService> apiServiceProvider) {
    // Assertions are off unless enabled, so a null argument normally surfaces only when get
    // dereferences it.
    assert cardDetailPresenterMembersInjector != null;
    this.cardDetailPresenterMembersInjector = cardDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardDetailPresenter get() {
    return MembersInjectors.injectMembers(cardDetailPresenterMembersInjector, new CardDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CardDetailPresenter> create(
      MembersInjector<CardDetailPresenter> cardDetailPresenterMembersInjector,
      Provider<CardDetailContract.CardDetailView> viewProvider,
      Provider<CardDetailApiService> apiServiceProvider) {
    return new CardDetailPresenterFactory(cardDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
