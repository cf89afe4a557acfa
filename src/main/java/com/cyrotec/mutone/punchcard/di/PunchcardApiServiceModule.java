/*
 * Each get takes a Retrofit from its provider and asks PunchcardFragmentModule.providesApiService
 * for the service, throwing NullPointerException with the given message if that returns null.
 */
package com.cyrotec.mutone.punchcard.di;

import com.cyrotec.mutone.punchcard.api.PunchcardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory of the API service that PunchcardFragmentModule provides.
 */
public final class PunchcardApiServiceModule implements Factory<PunchcardApiService> {
  private final PunchcardFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PunchcardApiServiceModule(PunchcardFragmentModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PunchcardApiService get() {
    // This factory calls the module method on every get, so the single instance implied by
    // FragmentScoped must come from whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchcardApiService> create(PunchcardFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new PunchcardApiServiceModule(module, retrofitProvider);
  }
}
