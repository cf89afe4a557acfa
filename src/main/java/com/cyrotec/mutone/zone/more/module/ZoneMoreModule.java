package com.cyrotec.mutone.zone.more.module;

import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class ZoneMoreModule {

    /**
     * The screen given at construction. Every presenter built from this graph talks to this one
     * view.
     */
    private final ZoneMoreContract.View2 mView;

    public ZoneMoreModule(ZoneMoreContract.View2 view) {
        this.mView = view;
    }

    @Provides
    public ZoneMoreContract.View2 provideZoneMoreView() {
        return mView;
    }

    /**
     * Unscoped, so each injection creates a new service proxy from the shared Retrofit.
     */
    @Provides
    public ZoneMoreApiService provideZoneMoreApiService(Retrofit retrofit) {
        return retrofit.create(ZoneMoreApiService.class);
    }
}
