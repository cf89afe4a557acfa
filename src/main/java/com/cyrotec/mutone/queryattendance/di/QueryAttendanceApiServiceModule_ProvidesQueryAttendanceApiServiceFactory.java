/*
 * Turns a Retrofit instance into the query screen's API service: get() asks the Retrofit provider
 * for an instance, lets QueryAttendanceModule.providesQueryAttendanceApiService create the
 * interface proxy and rejects null. Being a Factory, it can serve as the API-service provider that
 * the presenter factories take.
 */
package com.cyrotec.mutone.queryattendance.di;

import com.cyrotec.mutone.queryattendance.api.QueryAttendanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory implements Factory<QueryAttendanceApiService> {
  private final QueryAttendanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory(QueryAttendanceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QueryAttendanceApiService get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null service reaching a presenter.
    return Preconditions.checkNotNull(
        module.providesQueryAttendanceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryAttendanceApiService> create(QueryAttendanceModule module, Provider<Retrofit> retrofitProvider) {
    return new QueryAttendanceApiServiceModule_ProvidesQueryAttendanceApiServiceFactory(module, retrofitProvider);
  }
}
