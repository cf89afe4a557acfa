/*
 * Supplies a Retrofit from ApiServiceModule.providesRetrofit, fed by the OkHttpClient and Gson
 * providers. get() reads both providers on every call, so whether the client and Gson are shared
 * depends on those providers.
 */
package com.cyrotec.mutone.base.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiServiceModule_ProvidesRetrofitFactory(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read before the Gson provider, and a null Retrofit from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRetrofit(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiServiceModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiServiceModule_ProvidesRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }
}
