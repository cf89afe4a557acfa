/*
 * Factory for the secondment API service: get takes a Retrofit from retrofitProvider and passes it
 * to StaffApproveModule.provideStaffApproveApiService. The module binding has no scope, so each
 * get builds a new service object. A null from the module throws NullPointerException with the
 * given message. The constructor's asserts on its two arguments apply only when assertions are
 * enabled.
 */
package com.cyrotec.mutone.staffsend.staffapprove.module;

import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StaffApproveApiServiceFactory implements Factory<StaffApproveApiService> {
    private final StaffApproveModule module;
    private final Provider<Retrofit> retrofitProvider;

    public StaffApproveApiServiceFactory(StaffApproveModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StaffApproveApiService get() {
        return Preconditions.checkNotNull(module.provideStaffApproveApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffApproveApiService> create(StaffApproveModule module, Provider<Retrofit> retrofitProvider) {
        return new StaffApproveApiServiceFactory(module, retrofitProvider);
    }
}
