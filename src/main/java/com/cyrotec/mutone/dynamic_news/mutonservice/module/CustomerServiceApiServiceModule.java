/*
 * Supplies a CustomerServiceApiService by fetching a Retrofit from its provider and passing it to
 * CustomerServiceModule.provideApiService. It exposes two static entry points, create and
 * provideApiService, and both return a new factory of this class.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.module;

import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerServiceApiServiceModule implements Factory<CustomerServiceApiService> {
    private final CustomerServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CustomerServiceApiServiceModule(CustomerServiceModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CustomerServiceApiService get() {
        // Nothing is cached: each get() fetches Retrofit again and calls retrofit.create anew; a
        // null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomerServiceApiService> create(CustomerServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new CustomerServiceApiServiceModule(module, retrofitProvider);
    }

    /** The name ApiServiceComponent's generated code calls; same as create. */
    public static Factory<CustomerServiceApiService> provideApiService(CustomerServiceModule module, Provider<Retrofit> retrofitProvider) {
        // Delegating to create keeps both names building the same factory, so any change to
        // construction belongs only in create.
        return create(module, retrofitProvider);
    }
}
