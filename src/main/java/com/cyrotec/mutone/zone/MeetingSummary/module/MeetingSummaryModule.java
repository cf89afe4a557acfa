package com.cyrotec.mutone.zone.MeetingSummary.module;

import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MeetingSummaryModule {

    private final MeetingSummaryContract.MeetingSummaryView mView;

    /**
     * A null view is accepted here. It fails only when the provide factory checks it.
     */
    public MeetingSummaryModule(MeetingSummaryContract.MeetingSummaryView view) {
        this.mView = view;
    }

    @Provides
    public MeetingSummaryContract.MeetingSummaryView provideContract() {
        return mView;
    }

    @Provides
    public MeetingSummaryApi providesApiService(Retrofit retrofit) {
        // Each call creates a new service proxy. Base settings and converters come from the
        // Retrofit passed in.
        return retrofit.create(MeetingSummaryApi.class);
    }
}
