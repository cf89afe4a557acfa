/*
 * Dagger factory that supplies the approval API for the detail screen. On every get call it passes
 * the Retrofit instance from its provider to AdminApprovalDetailModule's provides method.
 */
package com.cyrotec.mutone.adminapprovaldetail.inject;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory implements Factory<AdminApprovalApi> {
    private final AdminApprovalDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory(AdminApprovalDetailModule module, Provider<Retrofit> retrofitProvider) {
        // Checked only when assertions are enabled; otherwise null arguments are stored as given.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AdminApprovalApi get() {
        // Each get calls the module again. A null result throws a NullPointerException with this
        // message instead of reaching the presenter.
        return Preconditions.checkNotNull(module.providesAdminApprovalDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdminApprovalApi> create(AdminApprovalDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new AdminApprovalDetailApiServiceModule_ProvidesAdminApprovalDetailApiServiceFactory(module, retrofitProvider);
    }
}
