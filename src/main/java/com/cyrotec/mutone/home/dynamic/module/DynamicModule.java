/*
 * Dagger module that holds the two views the screen passes in and binds them to their contract
 * types. It also supplies a DynamicApiService made from the graph's Retrofit.
 */
package com.cyrotec.mutone.home.dynamic.module;

import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;
import com.cyrotec.mutone.home.dynamic.mvp.news.DynamicNewsContract;
import com.cyrotec.mutone.home.dynamic.mvp.zone.ZoneContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class DynamicModule {

    /**
     * Returned as they are by the provides methods. A null view fails the not-null check in the
     * contract factories, not here.
     */
    private final DynamicNewsContract.DynamicNewsContractView mNewsView;
    private final ZoneContract.DynamicZoneContractView mZoneView;

    public DynamicModule(DynamicNewsContract.DynamicNewsContractView newsView, ZoneContract.DynamicZoneContractView zoneView) {
        this.mNewsView = newsView;
        this.mZoneView = zoneView;
    }

    @Provides
    public DynamicNewsContract.DynamicNewsContractView provideNewsContract() {
        return mNewsView;
    }

    @Provides
    public ZoneContract.DynamicZoneContractView provideDynamicContranct() {
        return mZoneView;
    }

    @Provides
    public DynamicApiService providesDynamicApiService(Retrofit retrofit) {
        // Not scoped, so each request for the service creates a new Retrofit proxy.
        return retrofit.create(DynamicApiService.class);
    }
}
