/*
 * Supplies EmployeeEntryApiService: each get reads the Retrofit provider, hands that Retrofit to
 * EmployeeEntryModule.provideEmployeeEntryApiService, and returns the result.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module;

import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.api.EmployeeEntryApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeEntryApiServiceModule implements Factory<EmployeeEntryApiService> {
  private final EmployeeEntryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmployeeEntryApiServiceModule(EmployeeEntryModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeEntryApiService get() {
    // The module calls retrofit.create on every call and nothing is kept here, so each get yields
    // a new service; a null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEmployeeEntryApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmployeeEntryApiService> create(EmployeeEntryModule module, Provider<Retrofit> retrofitProvider) {
    return new EmployeeEntryApiServiceModule(module, retrofitProvider);
  }
}
