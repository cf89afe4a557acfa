/*
 * Dagger factory for MeetingDetailApi: each get asks the Retrofit provider for an instance and
 * passes it to MeetingDetailsModule.provideApiService, with no caching here.
 */
package com.cyrotec.mutone.zone.MeetingDetails.module;

import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingDetailModule_ProvideApiServiceFactory implements Factory<MeetingDetailApi> {
    private final MeetingDetailsModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MeetingDetailModule_ProvideApiServiceFactory(MeetingDetailsModule module, Provider<Retrofit> retrofitProvider) {
        // These checks run only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeetingDetailApi get() {
        // If the module returns null, a NullPointerException with this message is thrown instead
        // of returning it.
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingDetailApi> create(MeetingDetailsModule module, Provider<Retrofit> retrofitProvider) {
        return new MeetingDetailModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
