/*
 * Supplies a MutoneTeamApiService by fetching a Retrofit from its provider and passing it to
 * MutoneTeamModule.providesApiService.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.module;

import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MutoneTeamApiServiceModule implements Factory<MutoneTeamApiService> {
    private final MutoneTeamModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MutoneTeamApiServiceModule(MutoneTeamModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MutoneTeamApiService get() {
        // Nothing is cached: every get() fetches Retrofit again and calls retrofit.create anew,
        // giving a new proxy each time; a null result throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MutoneTeamApiService> create(MutoneTeamModule module, Provider<Retrofit> retrofitProvider) {
        return new MutoneTeamApiServiceModule(module, retrofitProvider);
    }
}
