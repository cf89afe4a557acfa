/*
 * Supplies the detail screen's Retrofit API service by passing the provider's Retrofit to the
 * module's providing method.
 */
package com.cyrotec.mutone.staffsend.staffdetail.module;

import com.cyrotec.mutone.staffsend.staffdetail.api.StaffDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StaffDetailApiServiceFactory implements Factory<StaffDetailApiService> {
    private final StaffDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public StaffDetailApiServiceFactory(StaffDetailModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StaffDetailApiService get() {
        // Each get goes through the module again, so retrofit.create makes a new service object
        // per call. A null result from the module throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(module.providesPunchcardDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffDetailApiService> create(StaffDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new StaffDetailApiServiceFactory(module, retrofitProvider);
    }
}
