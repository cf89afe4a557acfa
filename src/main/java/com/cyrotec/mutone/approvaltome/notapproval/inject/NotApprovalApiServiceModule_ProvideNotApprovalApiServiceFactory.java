/*
 * Dagger factory that builds NotApprovalApiService. Each get() takes a Retrofit instance from its
 * provider and passes it to NotApprovalModule.provideNotApprovalApiService.
 */
package com.cyrotec.mutone.approvaltome.notapproval.inject;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory implements Factory<NotApprovalApiService> {
    private final NotApprovalModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory(NotApprovalModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotApprovalApiService get() {
        // Nothing caches the result, so every get() creates a new Retrofit proxy. A null from the
        // module throws NullPointerException with this message instead of reaching the presenter.
        return Preconditions.checkNotNull(module.provideNotApprovalApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, taking the same module and provider.
     */
    public static Factory<NotApprovalApiService> create(NotApprovalModule module, Provider<Retrofit> retrofitProvider) {
        return new NotApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory(module, retrofitProvider);
    }
}
