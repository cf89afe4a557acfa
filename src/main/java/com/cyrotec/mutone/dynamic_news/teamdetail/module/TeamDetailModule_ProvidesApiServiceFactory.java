/*
 * Dagger factory that builds the team detail API service by handing a Retrofit instance from its
 * provider to the module.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.module;

import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeamDetailModule_ProvidesApiServiceFactory implements Factory<TeamDetailApiService> {
    private final TeamDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TeamDetailModule_ProvidesApiServiceFactory(TeamDetailModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        // Checked only when assertions are enabled.
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TeamDetailApiService get() {
        // Each get asks the module again, and the module calls retrofit.create every time, so
        // every call yields a new service proxy. A null result throws NullPointerException.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamDetailApiService> create(TeamDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new TeamDetailModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }
}
