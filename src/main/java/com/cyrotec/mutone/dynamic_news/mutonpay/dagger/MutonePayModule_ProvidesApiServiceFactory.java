/*
 * Supplies a MutonePayApiService by fetching a Retrofit from its provider and passing it to
 * MutonePayModule.providesApiService.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.dagger;

import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MutonePayModule_ProvidesApiServiceFactory implements Factory<MutonePayApiService> {
    private final MutonePayModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MutonePayModule_ProvidesApiServiceFactory(MutonePayModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MutonePayApiService get() {
        // Nothing is cached here: every get() fetches Retrofit again and calls retrofit.create
        // anew, giving a new service proxy each time; a null result throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MutonePayApiService> create(MutonePayModule module, Provider<Retrofit> retrofitProvider) {
        return new MutonePayModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }
}
