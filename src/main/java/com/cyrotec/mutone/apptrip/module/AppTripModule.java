/*
 * Dagger module for the trip form. It returns the view given to its constructor as is. It creates
 * the API service from the Retrofit instance the graph supplies.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import com.cyrotec.mutone.apptrip.mvp.AppTripContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the screen's view and the trips' Retrofit API service to the presenter.
 */
@Module
public class AppTripModule {
    private final AppTripContract.AppTripIView mView;

    public AppTripModule(AppTripContract.AppTripIView view) {
        this.mView = view;
    }

    @Provides
    AppTripContract.AppTripIView provideContract() {
        return mView;
    }

    @Provides
    AppTripApiService providesApiService(Retrofit retrofit) {
        // Each call yields a new Retrofit proxy of the service.
        return retrofit.create(AppTripApiService.class);
    }
}
