/*
 * Dagger module that carries the screen's view, supplied at construction, and turns the graph's
 * Retrofit into the feedback API service.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.di;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class FeedBackDetailModule {

    private final FeedBackContract.FeedBackDetailIView mView;

    public FeedBackDetailModule(FeedBackContract.FeedBackDetailIView view) {
        this.mView = view;
    }

    @Provides
    public FeedBackContract.FeedBackDetailIView provideIView() {
        return mView;
    }

    @Provides
    public FeedBackDetailApiService providesApiService(Retrofit retrofit) {
        // retrofit.create is called on each provision, returning a new proxy built from that
        // Retrofit's settings.
        return retrofit.create(FeedBackDetailApiService.class);
    }
}
