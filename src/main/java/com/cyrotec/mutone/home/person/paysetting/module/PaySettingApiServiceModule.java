/*
 * Dagger factory for PaySettingApiService. Each get takes a Retrofit from its provider and has
 * PaySettingModule create the service from it, throwing a NullPointerException if the module
 * answers null.
 */
package com.cyrotec.mutone.home.person.paysetting.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaySettingApiServiceModule implements Factory<PaySettingApiService> {
  private final PaySettingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaySettingApiServiceModule(PaySettingModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaySettingApiService get() {
    // Nothing is cached here, so every get calls the module again.
    return Preconditions.checkNotNull(
        module.providesPaySettingApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaySettingApiService> create(PaySettingModule module, Provider<Retrofit> retrofitProvider) {
    return new PaySettingApiServiceModule(module, retrofitProvider);
  }
}
