package com.cyrotec.mutone.zone.markesearch.inject;

import com.cyrotec.mutone.zone.markesearch.api.MarkeSearchApiService;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MarkeSearchModule {

    /**
     * The view given at construction. Every presenter built from this graph is wired to this same
     * screen.
     */
    private final MarkeSearchContract.MarkeSearchContractView mView;

    public MarkeSearchModule(MarkeSearchContract.MarkeSearchContractView view) {
        this.mView = view;
    }

    @Provides
    public MarkeSearchContract.MarkeSearchContractView markeSearchContract() {
        return mView;
    }

    /**
     * Unscoped, so each request for the service creates a new proxy from the shared Retrofit
     * instance.
     */
    @Provides
    public MarkeSearchApiService markeSearchApiService(Retrofit retrofit) {
        return retrofit.create(MarkeSearchApiService.class);
    }
}
