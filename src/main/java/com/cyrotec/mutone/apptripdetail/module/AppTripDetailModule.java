/*
 * Holds the view given at construction and returns that same instance from every provideView call.
 * provideApiService builds the API interface from whatever Retrofit the enclosing graph supplies.
 */
package com.cyrotec.mutone.apptripdetail.module;

import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the trip detail's view and its Retrofit API service to the presenter.
 */
@Module
public class AppTripDetailModule {
    private final AppTripDetailContract.View mView;

    public AppTripDetailModule(AppTripDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    AppTripDetailContract.View provideView() {
        return mView;
    }

    @Provides
    AppTripDetailApiService provideApiService(Retrofit retrofit) {
        // Retrofit backs the interface with a proxy that turns each annotated method into an HTTP
        // call.
        return retrofit.create(AppTripDetailApiService.class);
    }
}
