/*
 * Dagger module for the meeting room screen. It returns the view given to its constructor as the
 * MeetRoomView binding and builds MeetRoomApiService with Retrofit.create.
 */
package com.cyrotec.mutone.meetroom.module;

import com.cyrotec.mutone.meetroom.api.MeetRoomApiService;
import com.cyrotec.mutone.meetroom.mvp.MeetRoomContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the meeting room screen's view and its Retrofit API service to the presenter.
 */
@Module
public class MeetRoomModule {
    private final MeetRoomContract.MeetRoomView mView;

    /**
     * A null view is not rejected here; it fails later in the view factory or the presenter
     * constructor.
     */
    public MeetRoomModule(MeetRoomContract.MeetRoomView view) {
        this.mView = view;
    }

    @Provides
    MeetRoomContract.MeetRoomView providesMeetRoomContract() {
        return mView;
    }

    @Provides
    MeetRoomApiService providesMeetRoomApiService(Retrofit retrofit) {
        return retrofit.create(MeetRoomApiService.class);
    }
}
