/*
 * Dagger factory for ResetPasswordApiService, despite its name. On each get() it takes a Retrofit
 * from its provider, has GetPhoneNumberModule create the service, and throws NullPointerException
 * if the module returns null.
 */
package com.cyrotec.mutone.resetpassword.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ResetPasswordApiServiceModule implements Factory<ResetPasswordApiService> {
  private final GetPhoneNumberModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResetPasswordApiServiceModule(GetPhoneNumberModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPasswordApiService get() {
    // No caching here. Any sharing of one service comes from the scoped provider Dagger places
    // around this factory.
    return Preconditions.checkNotNull(
        module.providesResetPasswordApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordApiService> create(GetPhoneNumberModule module, Provider<Retrofit> retrofitProvider) {
    return new ResetPasswordApiServiceModule(module, retrofitProvider);
  }
}
