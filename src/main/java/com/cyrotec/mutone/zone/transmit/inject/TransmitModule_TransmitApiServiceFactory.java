/*
 * Supplies TransmitApiService on each get call. It takes Retrofit from its provider and passes it
 * to TransmitModule.transmitApiService, which calls Retrofit.create. The static create method
 * wraps the module and the provider in a new factory.
 */
package com.cyrotec.mutone.zone.transmit.inject;

import com.cyrotec.mutone.zone.transmit.api.TransmitApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransmitModule_TransmitApiServiceFactory implements Factory<TransmitApiService> {
    private final TransmitModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TransmitModule_TransmitApiServiceFactory(TransmitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TransmitApiService get() {
        // Nothing is cached here, so each get yields a new service proxy. If the module returns
        // null, this call throws with this message.
        return Preconditions.checkNotNull(module.transmitApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransmitApiService> create(TransmitModule module, Provider<Retrofit> retrofitProvider) {
        return new TransmitModule_TransmitApiServiceFactory(module, retrofitProvider);
    }
}
