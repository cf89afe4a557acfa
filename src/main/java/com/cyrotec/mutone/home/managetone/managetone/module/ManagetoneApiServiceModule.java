/*
 * Dagger factory for ManageApiService: each get takes a Retrofit from its provider and passes it
 * to ManageToneModule.providesManageApiService, caching nothing itself.
 */
package com.cyrotec.mutone.home.managetone.managetone.module;

import com.cyrotec.mutone.home.managetone.managetone.api.ManageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ManagetoneApiServiceModule implements Factory<ManageApiService> {
  private final ManageToneModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ManagetoneApiServiceModule(ManageToneModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManageApiService get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesManageApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageApiService> create(ManageToneModule module, Provider<Retrofit> retrofitProvider) {
    return new ManagetoneApiServiceModule(module, retrofitProvider);
  }
}
