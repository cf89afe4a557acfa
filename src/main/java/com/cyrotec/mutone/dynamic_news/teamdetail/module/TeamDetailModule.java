package com.cyrotec.mutone.dynamic_news.teamdetail.module;

import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class TeamDetailModule {

    /**
     * Must be non-null: the view factory throws when provideIView returns null.
     */
    private final TeamDetailContract.TeamDetailView mView;

    public TeamDetailModule(TeamDetailContract.TeamDetailView view) {
        this.mView = view;
    }

    @Provides
    public TeamDetailContract.TeamDetailView provideIView() {
        return mView;
    }

    /**
     * Unscoped, so every request creates a new Retrofit proxy.
     */
    @Provides
    public TeamDetailApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(TeamDetailApiService.class);
    }
}
