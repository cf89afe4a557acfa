/*
 * Supplies the market card list API service: each get reads the Retrofit provider, passes the
 * result to CardListModule.providesCardActivateListService, and rejects a null return.
 */
package com.cyrotec.mutone.homecard.marketCardList.module;

import com.cyrotec.mutone.homecard.marketCardList.api.CardListApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CardListModule_ProvidesCardActivateListServiceFactory implements Factory<CardListApiService> {
  private final CardListModule module;

  /**
   * Read anew on every get, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CardListModule_ProvidesCardActivateListServiceFactory(CardListModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardListApiService get() {
    // No instance is kept here, and the module calls retrofit.create each time, so two get calls
    // on this factory yield two service objects.
    return Preconditions.checkNotNull(
        module.providesCardActivateListService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListApiService> create(CardListModule module, Provider<Retrofit> retrofitProvider) {
    return new CardListModule_ProvidesCardActivateListServiceFactory(module, retrofitProvider);
  }
}
