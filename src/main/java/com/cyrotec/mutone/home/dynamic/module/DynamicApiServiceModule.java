/*
 * Factory that produces DynamicApiService by passing the Retrofit from its provider to
 * DynamicModule.providesDynamicApiService.
 */
package com.cyrotec.mutone.home.dynamic.module;

import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicApiServiceModule implements Factory<DynamicApiService> {
    private final DynamicModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DynamicApiServiceModule(DynamicModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DynamicApiService get() {
        // Nothing is cached: every get() asks for a Retrofit and creates a fresh service proxy. A
        // null result stops with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providesDynamicApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicApiService> create(DynamicModule module, Provider<Retrofit> retrofitProvider) {
        return new DynamicApiServiceModule(module, retrofitProvider);
    }
}
