/*
 * Builds MeetingListApi for the graph by taking the current Retrofit from its provider and passing
 * it to MeetingListModule.providesApiService, which calls retrofit.create on the interface.
 */
package com.cyrotec.mutone.zone.MeetingList.module;

import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingListModule_ProvidesApiServiceFactory implements Factory<MeetingListApi> {
    private final MeetingListModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MeetingListModule_ProvidesApiServiceFactory(MeetingListModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeetingListApi get() {
        // Nothing is cached here: every get fetches Retrofit again and creates a new service
        // proxy, and a null result throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeetingListApi> create(MeetingListModule module, Provider<Retrofit> retrofitProvider) {
        return new MeetingListModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }
}
