/*
 * Dagger factory that builds a new CardActivationPresenter on each get. It takes the view and
 * service from their providers and runs the constructor. It then passes the instance through the
 * members injector, so setupPresenter has already run when the presenter is returned.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CardActivationPresenterFactory implements Factory<CardActivationPresenter> {
  private final MembersInjector<CardActivationPresenter> cardActivationPresenterMembersInjector;
  private final Provider<CardActivationContract.CardActivationView> viewProvider;
  private final Provider<CardActivationService> apiServiceProvider;

  public CardActivationPresenterFactory(
      MembersInjector<CardActivationPresenter> cardActivationPresenterMembersInjector,
      Provider<CardActivationContract.CardActivationView> viewProvider,
      Provider<CardActivationService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider shows up
    // as a NullPointerException at the first get.
    assert cardActivationPresenterMembersInjector != null;
    this.cardActivationPresenterMembersInjector = cardActivationPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CardActivationPresenter get() {
    // The order here, constructor first and then members injection, is what lets setupPresenter
    // rely on the fields set by the constructor.
    return MembersInjectors.injectMembers(cardActivationPresenterMembersInjector, new CardActivationPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<CardActivationPresenter> create(
      MembersInjector<CardActivationPresenter> cardActivationPresenterMembersInjector,
      Provider<CardActivationContract.CardActivationView> viewProvider,
      Provider<CardActivationService> apiServiceProvider) {
    return new CardActivationPresenterFactory(cardActivationPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
