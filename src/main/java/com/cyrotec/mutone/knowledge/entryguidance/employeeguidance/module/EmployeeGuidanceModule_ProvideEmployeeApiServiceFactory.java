/*
 * Dagger factory that produces the guidance API service by calling the module with a Retrofit
 * instance taken from its provider.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module;

import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.api.EmployeeApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory implements Factory<EmployeeApiService> {
  private final EmployeeGuidanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory(EmployeeGuidanceModule module, Provider<Retrofit> retrofitProvider) {
    // Java assertions only run when enabled, so in a normal run a null argument is not caught here
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeApiService get() {
    // Each get() calls the module again and caches nothing itself. If the module returns null, the
    // call throws NullPointerException with the given message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideEmployeeApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeApiService> create(EmployeeGuidanceModule module, Provider<Retrofit> retrofitProvider) {
    return new EmployeeGuidanceModule_ProvideEmployeeApiServiceFactory(module, retrofitProvider);
  }
}
