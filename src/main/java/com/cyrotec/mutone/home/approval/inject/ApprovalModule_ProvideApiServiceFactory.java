/*
 * Dagger factory for ApprovalApiService: get() takes a Retrofit from its provider, passes it to
 * ApprovalModule.provideApiService and refuses a null result.
 */
package com.cyrotec.mutone.home.approval.inject;

import com.cyrotec.mutone.home.approval.api.ApprovalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApprovalModule_ProvideApiServiceFactory implements Factory<ApprovalApiService> {
    private final ApprovalModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApprovalModule_ProvideApiServiceFactory(ApprovalModule module, Provider<Retrofit> retrofitProvider) {
        // Java assert statements only run when assertions are enabled, so a null argument may be
        // stored and only fail later at get().
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApprovalApiService get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null; every get() creates a new service.
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApprovalApiService> create(ApprovalModule module, Provider<Retrofit> retrofitProvider) {
        return new ApprovalModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
