/*
 * Supplies MeetingSummaryApi by taking Retrofit from its provider and passing it to
 * MeetingSummaryModule.providesApiService, which calls retrofit.create on the interface.
 */
package com.cyrotec.mutone.zone.MeetingSummary.module;

import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingSummaryModule_ProvidesApiServiceFactory implements Factory<MeetingSummaryApi> {
    private final MeetingSummaryModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MeetingSummaryModule_ProvidesApiServiceFactory(MeetingSummaryModule module, Provider<Retrofit> retrofitProvider) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeetingSummaryApi get() {
        // Nothing is cached: each get pulls Retrofit again and creates a fresh service proxy, and
        // a null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingSummaryApi> create(MeetingSummaryModule module, Provider<Retrofit> retrofitProvider) {
        return new MeetingSummaryModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }
}
