/*
 * Dagger module for the post detail screen. It holds the view passed in by the screen and returns
 * it on request, and it builds DynamicDetailApiService from the Retrofit instance the graph
 * supplies. Each module instance belongs to the one view it was constructed with.
 */
package com.cyrotec.mutone.zone.dynamicdetails.inject;

import com.cyrotec.mutone.zone.dynamicdetails.api.DynamicDetailApiService;
import com.cyrotec.mutone.zone.dynamicdetails.mvp.DynamicDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class DynamicDetailModule {

    /**
     * The view given at construction; every request for the view type returns this same object.
     */
    private final DynamicDetailContract.DynamicDetailView mView;

    public DynamicDetailModule(DynamicDetailContract.DynamicDetailView view) {
        this.mView = view;
    }

    @Provides
    public DynamicDetailContract.DynamicDetailView provideDynamicDetailContract() {
        return mView;
    }

    @Provides
    public DynamicDetailApiService provideDynamicDetailApiService(Retrofit retrofit) {
        // No scope annotation is present, so each call creates a new Retrofit proxy for the
        // service.
        return retrofit.create(DynamicDetailApiService.class);
    }
}
