/*
 * Supplies the VoteCaseMultileApiService to Dagger by taking a Retrofit from its provider and
 * calling VoteCaseMultileModule.providesVoteCaseMultileApiService, which has Retrofit create the
 * interface. Every get repeats both steps.
 */
package com.cyrotec.mutone.zone.votecasemultile.inject;

import com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteCaseMultileApiModule_ProvidesVoteCaseMultileApiServiceFactory implements Factory<VoteCaseMultileApiService> {
    private final VoteCaseMultileModule module;
    /**
     * Resolved only when get runs, not at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public VoteCaseMultileApiModule_ProvidesVoteCaseMultileApiServiceFactory(VoteCaseMultileModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VoteCaseMultileApiService get() {
        // If the module method returns null, this throws an exception instead of passing null on.
        return Preconditions.checkNotNull(module.providesVoteCaseMultileApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteCaseMultileApiService> create(VoteCaseMultileModule module, Provider<Retrofit> retrofitProvider) {
        return new VoteCaseMultileApiModule_ProvidesVoteCaseMultileApiServiceFactory(module, retrofitProvider);
    }
}
