/*
 * Factory for the list screen's Retrofit service. get first takes a Retrofit from the provider,
 * then has the module create the service from it, so each call builds a new service object unless
 * the component caches the binding. A null result throws NullPointerException. The asserts check
 * the constructor arguments only when assertions are enabled.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.module;

import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TicketListModule_ProvidesCardActivateListServiceFactory implements Factory<TicketListApiService> {
  private final TicketListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TicketListModule_ProvidesCardActivateListServiceFactory(TicketListModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketListApiService get() {
    return Preconditions.checkNotNull(
        module.providesCardActivateListService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketListApiService> create(TicketListModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketListModule_ProvidesCardActivateListServiceFactory(module, retrofitProvider);
  }
}
