/*
 * Supplies LoginApiService by passing the Retrofit from its provider to the module's
 * provideApiService.
 */
package com.cyrotec.mutone.home.person.login.module;

import com.cyrotec.mutone.home.person.login.api.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_ProvideApiServiceFactory implements Factory<LoginApiService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideApiServiceFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    // A null from provideApiService becomes a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApiService> create(LoginModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
