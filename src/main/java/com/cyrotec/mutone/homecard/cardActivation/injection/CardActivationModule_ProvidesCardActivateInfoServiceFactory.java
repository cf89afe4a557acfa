/*
 * Dagger factory for CardActivationService. On each get() it takes a Retrofit from the provider
 * and lets CardActivationModule create the service interface from it.
 */
package com.cyrotec.mutone.homecard.cardActivation.injection;

import com.cyrotec.mutone.homecard.cardActivation.api.CardActivationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CardActivationModule_ProvidesCardActivateInfoServiceFactory implements Factory<CardActivationService> {
  private final CardActivationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CardActivationModule_ProvidesCardActivateInfoServiceFactory(CardActivationModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // first inside get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardActivationService get() {
    // The Retrofit provider is asked before the module method runs. A null service becomes a
    // NullPointerException with this message, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.providesCardActivateInfoService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardActivationService> create(CardActivationModule module, Provider<Retrofit> retrofitProvider) {
    return new CardActivationModule_ProvidesCardActivateInfoServiceFactory(module, retrofitProvider);
  }
}
