package com.cyrotec.mutone.zone.MeetingDetails.module;

import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;
import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailsContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MeetingDetailsModule {

    private final MeetingDetailsContract.DetailView mView;

    public MeetingDetailsModule(MeetingDetailsContract.DetailView view) {
        // The view is held for the module's whole life, and every request for the view gets this
        // same instance.
        this.mView = view;
    }

    @Provides
    public MeetingDetailsContract.DetailView provideContract() {
        return mView;
    }

    @Provides
    public MeetingDetailApi provideApiService(Retrofit retrofit) {
        // Each call builds a new service proxy.
        return retrofit.create(MeetingDetailApi.class);
    }
}
