/*
 * Dagger factory that turns the Retrofit instance from its provider into the approval API through
 * AdminSearchModule, for the search presenter's factory.
 */
package com.cyrotec.mutone.adminapprovalsearch.inject;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdminSearchModule_ProvideApiServiceFactory implements Factory<AdminApprovalApi> {
    private final AdminSearchModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AdminSearchModule_ProvideApiServiceFactory(AdminSearchModule module, Provider<Retrofit> retrofitProvider) {
        // Active only when assertions are enabled; without them null arguments are stored as
        // given.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AdminApprovalApi get() {
        // The Retrofit provider and the module are consulted again on every get call. A null
        // result throws with this message.
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdminApprovalApi> create(AdminSearchModule module, Provider<Retrofit> retrofitProvider) {
        return new AdminSearchModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
