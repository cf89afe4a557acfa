/*
 * Supplies ZoneMoreApiService on each get call. It takes a Retrofit instance from its provider and
 * passes it to ZoneMoreModule.provideZoneMoreApiService, which calls Retrofit.create. The static
 * create method wraps the module and the provider in a new factory.
 */
package com.cyrotec.mutone.zone.more.module;

import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZoneMoreModule_ProvideZoneMoreApiServiceFactory implements Factory<ZoneMoreApiService> {
    private final ZoneMoreModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ZoneMoreModule_ProvideZoneMoreApiServiceFactory(ZoneMoreModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ZoneMoreApiService get() {
        // Nothing is cached here, so every get builds a new service proxy. If the module returns
        // null, this call throws with this message.
        return Preconditions.checkNotNull(module.provideZoneMoreApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ZoneMoreApiService> create(ZoneMoreModule module, Provider<Retrofit> retrofitProvider) {
        return new ZoneMoreModule_ProvideZoneMoreApiServiceFactory(module, retrofitProvider);
    }
}
