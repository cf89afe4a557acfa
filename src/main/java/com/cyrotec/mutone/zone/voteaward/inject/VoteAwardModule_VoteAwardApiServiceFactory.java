/*
 * Builds the award API service for Dagger by passing a Retrofit from its provider into
 * VoteAwardModule.voteAwardApiService. Every get asks for a Retrofit and calls the module again.
 */
package com.cyrotec.mutone.zone.voteaward.inject;

import com.cyrotec.mutone.zone.voteaward.api.VoteAwardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteAwardModule_VoteAwardApiServiceFactory implements Factory<VoteAwardApiService> {
    private final VoteAwardModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VoteAwardModule_VoteAwardApiServiceFactory(VoteAwardModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VoteAwardApiService get() {
        // If the module method returns null, this throws an exception instead of passing null to
        // the presenter's constructor.
        return Preconditions.checkNotNull(module.voteAwardApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteAwardApiService> create(VoteAwardModule module, Provider<Retrofit> retrofitProvider) {
        return new VoteAwardModule_VoteAwardApiServiceFactory(module, retrofitProvider);
    }
}
