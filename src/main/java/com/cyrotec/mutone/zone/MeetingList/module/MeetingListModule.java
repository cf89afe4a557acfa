package com.cyrotec.mutone.zone.MeetingList.module;

import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MeetingListModule {

    private final MeetingListContract.View mView;

    /**
     * A null view is accepted here. It only fails later, when the provide factory checks it.
     */
    public MeetingListModule(MeetingListContract.View view) {
        this.mView = view;
    }

    @Provides
    public MeetingListContract.View provideContract() {
        return mView;
    }

    @Provides
    public MeetingListApi providesApiService(Retrofit retrofit) {
        // Each call builds a new service proxy. Base settings and converters come from the
        // supplied Retrofit.
        return retrofit.create(MeetingListApi.class);
    }
}
