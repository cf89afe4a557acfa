/*
 * Dagger module for the trip list screen. It returns the view it was constructed with unchanged.
 * It builds the API service from whatever Retrofit instance the graph supplies.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import com.cyrotec.mutone.apptrip.mvp.AppTripListContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the screen's view and the trips' Retrofit API service to the presenter.
 */
@Module
public class AppTripListModule {
    private final AppTripListContract.AppTripListIView mView;

    public AppTripListModule(AppTripListContract.AppTripListIView view) {
        this.mView = view;
    }

    @Provides
    AppTripListContract.AppTripListIView provideContract() {
        return mView;
    }

    @Provides
    AppTripApiService providesApiService(Retrofit retrofit) {
        // Retrofit creates a new proxy on every call.
        return retrofit.create(AppTripApiService.class);
    }
}
