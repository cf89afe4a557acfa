package com.cyrotec.mutone.dynamic_news.mutonteam.module;

import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MutoneTeamModule {

    private final MutoneTeamContract.MutoneTeamContractView mView;

    /**
     * A null view is accepted here, but requesting the presenter then throws in the view factory.
     */
    public MutoneTeamModule(MutoneTeamContract.MutoneTeamContractView view) {
        this.mView = view;
    }

    @Provides
    public MutoneTeamContract.MutoneTeamContractView provideIView() {
        return mView;
    }

    /**
     * Unscoped: every injection asks Retrofit to create the service again.
     */
    @Provides
    public MutoneTeamApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(MutoneTeamApiService.class);
    }
}
