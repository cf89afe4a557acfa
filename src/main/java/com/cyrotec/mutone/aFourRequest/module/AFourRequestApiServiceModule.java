/*
 * Factory for the AFourRequestApiService binding. On each get it takes a Retrofit from its
 * provider and passes it to AFourRequestModule.provideApiService, which creates the service with
 * retrofit.create.
 */
package com.cyrotec.mutone.aFourRequest.module;

import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AFourRequestApiServiceModule implements Factory<AFourRequestApiService> {
  private final AFourRequestModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AFourRequestApiServiceModule(AFourRequestModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AFourRequestApiService get() {
    // A null from provideApiService throws a NullPointerException carrying this message, so the
    // presenter is never injected with a null service.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the factory behind its Factory interface.
   */
  public static Factory<AFourRequestApiService> provideApiService(AFourRequestModule module, Provider<Retrofit> retrofitProvider) {
    return new AFourRequestApiServiceModule(module, retrofitProvider);
  }
}
