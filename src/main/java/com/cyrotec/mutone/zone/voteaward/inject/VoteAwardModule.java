package com.cyrotec.mutone.zone.voteaward.inject;

import com.cyrotec.mutone.zone.voteaward.api.VoteAwardApiService;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class VoteAwardModule {

    /**
     * One module serves one screen: the view given here is returned by every request for it.
     */
    private final VoteAwardContract.VoteAwardView mView;

    public VoteAwardModule(VoteAwardContract.VoteAwardView view) {
        this.mView = view;
    }

    @Provides
    public VoteAwardContract.VoteAwardView voteAwardContract() {
        return mView;
    }

    /**
     * Each call makes a new Retrofit proxy; nothing here caches it.
     */
    @Provides
    public VoteAwardApiService voteAwardApiService(Retrofit retrofit) {
        return retrofit.create(VoteAwardApiService.class);
    }
}
