/*
 * Factory for the AdminApprovalApi binding, whose interface comes from the adminapprovaldetail
 * package. On each get it takes a Retrofit from its provider and has
 * AdminApprovalModule.provideAdminApprovalApiService create the service.
 */
package com.cyrotec.mutone.adminapproval.inject;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory implements Factory<AdminApprovalApi> {
    private final AdminApprovalModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory(AdminApprovalModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AdminApprovalApi get() {
        // A null from the module method throws a NullPointerException carrying this message, so no
        // null service reaches the presenter.
        return Preconditions.checkNotNull(module.provideAdminApprovalApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdminApprovalApi> create(AdminApprovalModule module, Provider<Retrofit> retrofitProvider) {
        // Static counterpart of the constructor.
        return new AdminApprovalApiServiceModule_ProvideAdminApprovalApiServiceFactory(module, retrofitProvider);
    }
}
