/*
 * Dagger factory for HomeCardListService. Each get takes Retrofit from its provider and passes it
 * to the module, which creates the interface with retrofit.create. The Preconditions check turns a
 * null result into a NullPointerException carrying the message shown.
 */
package com.cyrotec.mutone.homecard.homecardlist.module;

import com.cyrotec.mutone.homecard.homecardlist.api.HomeCardListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeCardListModule_ProvidesCardActivateListServiceFactory implements Factory<HomeCardListService> {
  private final CardActivateListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeCardListModule_ProvidesCardActivateListServiceFactory(CardActivateListModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeCardListService get() {
    return Preconditions.checkNotNull(
        module.providesCardActivateListService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCardListService> create(CardActivateListModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeCardListModule_ProvidesCardActivateListServiceFactory(module, retrofitProvider);
  }
}
