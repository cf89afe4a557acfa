/*
 * Produces the ResetPayPwdApiService for injection. get asks the provider for a Retrofit, hands it
 * to ResetPayPwdModule.providesResetPayPwdApiService, and refuses a null result. Each get asks the
 * module again, because this class keeps no instance of its own.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.inject;

import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ResetPayPwdApiServiceModule implements Factory<ResetPayPwdApiService> {
  private final ResetPayPwdModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResetPayPwdApiServiceModule(ResetPayPwdModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPayPwdApiService get() {
    // checkNotNull throws with this message when the module returns null, since the provides
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesResetPayPwdApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPayPwdApiService> create(ResetPayPwdModule module, Provider<Retrofit> retrofitProvider) {
    return new ResetPayPwdApiServiceModule(module, retrofitProvider);
  }
}
