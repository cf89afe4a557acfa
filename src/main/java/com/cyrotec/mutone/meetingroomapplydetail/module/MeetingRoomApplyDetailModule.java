/*
 * Dagger module for the booking detail screen. The view given to the constructor is the View2
 * binding. The API service is made by Retrofit.create from the Retrofit that the parent graph
 * supplies.
 */
package com.cyrotec.mutone.meetingroomapplydetail.module;

import com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the room booking screen's view and its Retrofit API service to the presenter.
 */
@Module
public class MeetingRoomApplyDetailModule {
    private final MeetingRoomApplyDetailContract.View2 mView;

    /**
     * A null view is not rejected here. It fails later, in the view factory's checkNotNull or the
     * presenter's Preconditions.checkNotNull.
     */
    public MeetingRoomApplyDetailModule(MeetingRoomApplyDetailContract.View2 view) {
        this.mView = view;
    }

    @Provides
    MeetingRoomApplyDetailContract.View2 provideMeetingRoomApplyDetailIView() {
        return mView;
    }

    @Provides
    MeetingRoomApplyDetailApiService provideMeetingRoomApplyDetailApiService(Retrofit retrofit) {
        return retrofit.create(MeetingRoomApplyDetailApiService.class);
    }
}
