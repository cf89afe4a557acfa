/*
 * Dagger factory that supplies the A4 API. On every get call it passes the Retrofit instance from
 * its provider to AFourDetailModule.provideApiService.
 */
package com.cyrotec.mutone.afourdetails.module;

import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AFourDetailApiServiceModule implements Factory<AFourDetailApiService> {
  private final AFourDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AFourDetailApiServiceModule(AFourDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AFourDetailApiService get() {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor; it returns this factory, not the service.
   */
  public static Factory<AFourDetailApiService> provideApiService(AFourDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new AFourDetailApiServiceModule(module, retrofitProvider);
  }
}
