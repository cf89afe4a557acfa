/*
 * Supplies the VoteCaseApiService to Dagger by taking a Retrofit from its provider and calling
 * VoteCaseModule.providesVoteCaseApiService. Every get makes a new call.
 */
package com.cyrotec.mutone.zone.votecase.module;

import com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteCaseApiModule_ProvidesVoteCaseApiServiceFactory implements Factory<VoteCaseApiService> {
    private final VoteCaseModule module;
    /**
     * Resolved only when get runs, not when the factory is built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public VoteCaseApiModule_ProvidesVoteCaseApiServiceFactory(VoteCaseModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VoteCaseApiService get() {
        // If the module method returns null, this throws an exception instead of passing null to
        // the presenter.
        return Preconditions.checkNotNull(module.providesVoteCaseApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteCaseApiService> create(VoteCaseModule module, Provider<Retrofit> retrofitProvider) {
        return new VoteCaseApiModule_ProvidesVoteCaseApiServiceFactory(module, retrofitProvider);
    }
}
