/*
 * Factory for the AdminSelectApi binding. On each get it takes a Retrofit from its provider and
 * passes it to AdminSelectModule.provideApiService, which creates the service.
 */
package com.cyrotec.mutone.adminapproval_select.module;

import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdminSelectModule_ProvideApiServiceFactory implements Factory<AdminSelectApi> {
    private final AdminSelectModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AdminSelectModule_ProvideApiServiceFactory(AdminSelectModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AdminSelectApi get() {
        // A null result throws a NullPointerException carrying this message instead of reaching
        // the presenter.
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor.
     */
    public static Factory<AdminSelectApi> create(AdminSelectModule module, Provider<Retrofit> retrofitProvider) {
        return new AdminSelectModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
