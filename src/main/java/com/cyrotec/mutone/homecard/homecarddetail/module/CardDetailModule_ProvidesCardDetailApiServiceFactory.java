/*
 * Dagger factory for the card detail API. Each get pulls Retrofit from its provider and calls the
 * module's providesCardDetailApiService, which builds the interface with retrofit.create. A null
 * result is turned into a NullPointerException with the message shown instead of being returned.
 */
package com.cyrotec.mutone.homecard.homecarddetail.module;

import com.cyrotec.mutone.homecard.homecarddetail.api.CardDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CardDetailModule_ProvidesCardDetailApiServiceFactory implements Factory<CardDetailApiService> {
  private final CardDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CardDetailModule_ProvidesCardDetailApiServiceFactory(CardDetailsModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardDetailApiService get() {
    return Preconditions.checkNotNull(
        module.providesCardDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardDetailApiService> create(CardDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new CardDetailModule_ProvidesCardDetailApiServiceFactory(module, retrofitProvider);
  }
}
