/*
 * A Dagger Factory that returns the sent-requests API service by passing the Retrofit instance
 * from retrofitProvider to ApprovalFromMeModule.provideApprovalFromMeApiService. It stores only
 * the module and the provider, so every get() builds a new service through Retrofit.create.
 */
package com.cyrotec.mutone.approvalfromme.module;

import com.cyrotec.mutone.approvalfromme.api.ApprovalFromMeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory implements Factory<ApprovalFromMeApiService> {
    private final ApprovalFromMeModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory(ApprovalFromMeModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApprovalFromMeApiService get() {
        // Dagger's checkNotNull turns a null from the module into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideApprovalFromMeApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApprovalFromMeApiService> create(ApprovalFromMeModule module, Provider<Retrofit> retrofitProvider) {
        return new ApprovalFromMeApiServiceModule_ProvideApprovalFromMeApiServiceFactory(module, retrofitProvider);
    }
}
