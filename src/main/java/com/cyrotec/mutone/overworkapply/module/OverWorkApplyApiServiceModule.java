/*
 * Supplies OverWorkApplyApiService: each get() takes a Retrofit from its provider and lets
 * OverWorkApplyModule create the service, failing with NullPointerException if the module returns
 * null.
 */
package com.cyrotec.mutone.overworkapply.module;

import com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OverWorkApplyApiServiceModule implements Factory<OverWorkApplyApiService> {
  private final OverWorkApplyModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are asserted non-null, which only has effect with assertions enabled.
   */
  public OverWorkApplyApiServiceModule(OverWorkApplyModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OverWorkApplyApiService get() {
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverWorkApplyApiService> create(OverWorkApplyModule module, Provider<Retrofit> retrofitProvider) {
    return new OverWorkApplyApiServiceModule(module, retrofitProvider);
  }
}
