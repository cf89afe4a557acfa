/*
 * Dagger factory that gets a ChangePwdApiService by passing the Retrofit from its provider to
 * ChangePwdModule.providesChangePwdApiService, which creates the Retrofit proxy. A null result is
 * refused with a NullPointerException carrying the non-@Nullable message.
 */
package com.cyrotec.mutone.home.person.changepwd.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChangePwdApiServiceModule implements Factory<ChangePwdApiService> {
  private final ChangePwdModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChangePwdApiServiceModule(ChangePwdModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePwdApiService get() {
    // This factory keeps nothing between calls, so each get() fetches Retrofit and asks the module
    // again.
    return Preconditions.checkNotNull(
        module.providesChangePwdApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePwdApiService> create(ChangePwdModule module, Provider<Retrofit> retrofitProvider) {
    return new ChangePwdApiServiceModule(module, retrofitProvider);
  }
}
