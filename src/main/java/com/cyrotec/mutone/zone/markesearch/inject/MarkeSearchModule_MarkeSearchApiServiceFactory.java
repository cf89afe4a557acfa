/*
 * Dagger factory for the search screen's Retrofit service. Each get() takes a Retrofit from its
 * provider and has MarkeSearchModule create the service from it.
 */
package com.cyrotec.mutone.zone.markesearch.inject;

import com.cyrotec.mutone.zone.markesearch.api.MarkeSearchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarkeSearchModule_MarkeSearchApiServiceFactory implements Factory<MarkeSearchApiService> {
    private final MarkeSearchModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MarkeSearchModule_MarkeSearchApiServiceFactory(MarkeSearchModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarkeSearchApiService get() {
        // A new service proxy is created on every call. A null result from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.markeSearchApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MarkeSearchApiService> create(MarkeSearchModule module, Provider<Retrofit> retrofitProvider) {
        return new MarkeSearchModule_MarkeSearchApiServiceFactory(module, retrofitProvider);
    }
}
