/*
 * Dagger factory that builds the already-decided API service. Each get() takes a Retrofit instance
 * from its provider and passes it to AlreadyApprovalModule.provideNotApprovalApiService.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.di;

import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory implements Factory<AlreadyApprovalApiService> {
    private final AlreadyApprovalModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory(AlreadyApprovalModule module, Provider<Retrofit> retrofitProvider) {
        // The asserts run only when Java assertions are enabled. Without them, a null module or
        // provider is stored as given and the NullPointerException only comes on get().
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AlreadyApprovalApiService get() {
        // Nothing caches the result, so every get() calls retrofit.create again and returns a new
        // proxy. A null from the module throws a NullPointerException carrying this message, so
        // null never reaches the presenter.
        return Preconditions.checkNotNull(module.provideNotApprovalApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, taking the same two arguments.
     */
    public static Factory<AlreadyApprovalApiService> create(AlreadyApprovalModule module, Provider<Retrofit> retrofitProvider) {
        return new AlreadyApprovalApiServiceModule_ProvideNotApprovalApiServiceFactory(module, retrofitProvider);
    }
}
