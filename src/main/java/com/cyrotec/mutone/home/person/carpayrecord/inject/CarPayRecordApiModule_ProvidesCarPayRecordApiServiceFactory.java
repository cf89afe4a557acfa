/*
 * Builds the CarPayRecordApiService on each get() call by taking a Retrofit from its provider and
 * handing it to CarPayRecordModule.providesCarPayRecordApiService.
 */
package com.cyrotec.mutone.home.person.carpayrecord.inject;

import com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CarPayRecordApiModule_ProvidesCarPayRecordApiServiceFactory implements Factory<CarPayRecordApiService> {
  private final CarPayRecordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarPayRecordApiModule_ProvidesCarPayRecordApiServiceFactory(CarPayRecordModule module, Provider<Retrofit> retrofitProvider) {
    // Java checks these assertions only when assertions are enabled; otherwise null arguments are
    // stored as given.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarPayRecordApiService get() {
    // The Retrofit is fetched anew on every call, and a null service from the module fails here
    // with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.providesCarPayRecordApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarPayRecordApiService> create(CarPayRecordModule module, Provider<Retrofit> retrofitProvider) {
    return new CarPayRecordApiModule_ProvidesCarPayRecordApiServiceFactory(module, retrofitProvider);
  }
}
