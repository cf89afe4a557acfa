/*
 * Supplies the detail API service by taking a Retrofit from its provider and passing it to
 * OverWorkApplyDetailModule.providesApiService. The module method is where the service is actually
 * made.
 */
package com.cyrotec.mutone.overworkapplydetail.inject;

import com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OverWorkApplyDetailApiServiceModule implements Factory<OverWorkApplyDetailApiService> {
  private final OverWorkApplyDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public OverWorkApplyDetailApiServiceModule(OverWorkApplyDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OverWorkApplyDetailApiService get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the presenter; each get calls the module again.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverWorkApplyDetailApiService> create(OverWorkApplyDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OverWorkApplyDetailApiServiceModule(module, retrofitProvider);
  }
}
