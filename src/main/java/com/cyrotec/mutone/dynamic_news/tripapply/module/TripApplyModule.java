/*
 * Supplies the trip messages view given at construction and creates the trip API service from the
 * graph's Retrofit.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.module;

import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the trip messages screen's view and its Retrofit API service to the presenter.
 */
@Module
public class TripApplyModule {
    private final TripApplyContract.TripApplyView mView;

    public TripApplyModule(TripApplyContract.TripApplyView view) {
        this.mView = view;
    }

    @Provides
    TripApplyContract.TripApplyView providesTripApplyIView() {
        return mView;
    }

    @Provides
    TripApplyApiService providesTripApplyApiService(Retrofit retrofit) {
        // The binding has no scope, so each request for it calls retrofit.create again and gets a
        // new proxy.
        return retrofit.create(TripApplyApiService.class);
    }
}
