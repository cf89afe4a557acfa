package com.cyrotec.mutone.zone.votecase.module;

import com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCaseContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class VoteCaseModule {

    /**
     * One module serves one screen: the view given here is returned by every request for it.
     */
    private final VoteCaseContract.VoteCaseView mView;

    public VoteCaseModule(VoteCaseContract.VoteCaseView view) {
        this.mView = view;
    }

    @Provides
    public VoteCaseContract.VoteCaseView provideVoteCaseContract() {
        return mView;
    }

    /**
     * Each call makes a new Retrofit proxy; nothing here caches it.
     */
    @Provides
    public VoteCaseApiService providesVoteCaseApiService(Retrofit retrofit) {
        return retrofit.create(VoteCaseApiService.class);
    }
}
