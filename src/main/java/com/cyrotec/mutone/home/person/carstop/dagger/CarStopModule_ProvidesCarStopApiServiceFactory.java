/*
 * Builds the CarStopApiService on each get() by taking a Retrofit from its provider and passing it
 * to CarStopModule.providesCarStopApiService.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CarStopModule_ProvidesCarStopApiServiceFactory implements Factory<CarStopApiService> {
  private final CarStopModule module;

  /**
   * Supplies the Retrofit that turns the interface into a working client.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CarStopModule_ProvidesCarStopApiServiceFactory(CarStopModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarStopApiService get() {
    // retrofitProvider.get() runs on every call, before the module method. A null service from the
    // module throws with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.providesCarStopApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarStopApiService> create(CarStopModule module, Provider<Retrofit> retrofitProvider) {
    return new CarStopModule_ProvidesCarStopApiServiceFactory(module, retrofitProvider);
  }
}
