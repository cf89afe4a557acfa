/*
 * Dagger factory that builds the search screen's NotApprovalService. Each get() takes a Retrofit
 * instance from its provider and passes it to NetModule.provideNotApprovalApiService.
 */
package com.cyrotec.mutone.approvaltome_search.net.module;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApprovalSearchNetApiModule_ProvideNotApprovalApiServiceFactory implements Factory<NotApprovalApiService> {
    private final NetModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApprovalSearchNetApiModule_ProvideNotApprovalApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotApprovalApiService get() {
        // Nothing caches the result, so each call creates a new Retrofit proxy. A null from the
        // module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNotApprovalApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotApprovalApiService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
        return new ApprovalSearchNetApiModule_ProvideNotApprovalApiServiceFactory(module, retrofitProvider);
    }
}
