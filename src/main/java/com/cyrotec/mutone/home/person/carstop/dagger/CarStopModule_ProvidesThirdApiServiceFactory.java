/*
 * Builds the ThirdPaymentApiService on each get() by taking a Retrofit from its provider and
 * passing it to CarStopModule.providesThirdApiService.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CarStopModule_ProvidesThirdApiServiceFactory implements Factory<ThirdPaymentApiService> {
  private final CarStopModule module;

  /**
   * Supplies the Retrofit that the module turns into the payment client.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CarStopModule_ProvidesThirdApiServiceFactory(CarStopModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPaymentApiService get() {
    // A new Retrofit is fetched before every module call. A null service from the module throws
    // with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.providesThirdApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPaymentApiService> create(CarStopModule module, Provider<Retrofit> retrofitProvider) {
    return new CarStopModule_ProvidesThirdApiServiceFactory(module, retrofitProvider);
  }
}
