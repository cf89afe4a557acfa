/*
 * Dagger factory that builds the ServiceTimeApi: on each get() it takes a Retrofit instance from
 * the injected provider and passes it to ServiceModule.providesServiceTimeApi.
 */
package com.cyrotec.mutone.socket_pay.dagger;

import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesServiceTimeApiFactory implements Factory<ServiceTimeApi> {
    private final ServiceModule module;

    /**
     * Retrofit is held as a Provider rather than an instance, so it is resolved on each get()
     * instead of when this factory is constructed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesServiceTimeApiFactory(ServiceModule module,
                                                       Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ServiceTimeApi get() {
        // The binding is not marked @Nullable, so a null API returned by the module fails here
        // with a NullPointerException.
        return Preconditions.checkNotNull(
                module.providesServiceTimeApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceTimeApi> create(ServiceModule module,
                                                 Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesServiceTimeApiFactory(
                module, retrofitProvider);
    }
}
