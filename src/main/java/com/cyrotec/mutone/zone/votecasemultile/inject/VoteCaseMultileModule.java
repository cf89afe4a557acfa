/*
 * Ties the graph to one View2, the one given to the constructor, and has Retrofit create the
 * multiple-choice API service whenever one is requested.
 */
package com.cyrotec.mutone.zone.votecasemultile.inject;

import com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteCaseMultileContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class VoteCaseMultileModule {

    /**
     * Returned unchanged by every provideVoteCaseContract call, so everything built from one
     * module talks to the same view.
     */
    private final VoteCaseMultileContract.View2 mView;

    public VoteCaseMultileModule(VoteCaseMultileContract.View2 view) {
        this.mView = view;
    }

    @Provides
    public VoteCaseMultileContract.View2 provideVoteCaseContract() {
        return mView;
    }

    @Provides
    public VoteCaseMultileApiService providesVoteCaseMultileApiService(Retrofit retrofit) {
        return retrofit.create(VoteCaseMultileApiService.class);
    }
}
