/*
 * Produces the detail ApiService for Dagger. get() takes the current Retrofit from its provider,
 * asks PunchcardDetailFragmentModule.providesApiService to create the service, and throws a
 * NullPointerException with the given message if that returns null. Each get() repeats these
 * steps; create() only wraps the constructor.
 */
package com.cyrotec.mutone.punchcarddetail.di;

import com.cyrotec.mutone.punchcarddetail.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory of the API service that PunchcardDetailFragmentModule provides.
 */
public final class PunchcardDetailApiServiceModule implements Factory<ApiService> {
  private final PunchcardDetailFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PunchcardDetailApiServiceModule(PunchcardDetailFragmentModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(PunchcardDetailFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new PunchcardDetailApiServiceModule(module, retrofitProvider);
  }
}
