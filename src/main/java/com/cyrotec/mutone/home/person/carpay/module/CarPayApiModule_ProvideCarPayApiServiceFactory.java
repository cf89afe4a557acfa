/*
 * Supplies CarPayApiService by handing a Retrofit from its provider to
 * CarPayModule.provideCarPayApiService, anew on every get(); the factory caches nothing.
 */
package com.cyrotec.mutone.home.person.carpay.module;

import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CarPayApiModule_ProvideCarPayApiServiceFactory implements Factory<CarPayApiService> {
  private final CarPayModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarPayApiModule_ProvideCarPayApiServiceFactory(CarPayModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarPayApiService get() {
    // Because the binding is not @Nullable, a null from the module becomes a NullPointerException
    // carrying this message instead of being passed to the presenter.
    return Preconditions.checkNotNull(
        module.provideCarPayApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarPayApiService> create(CarPayModule module, Provider<Retrofit> retrofitProvider) {
    return new CarPayApiModule_ProvideCarPayApiServiceFactory(module, retrofitProvider);
  }
}
