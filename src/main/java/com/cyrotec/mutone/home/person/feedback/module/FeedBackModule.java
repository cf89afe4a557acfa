package com.cyrotec.mutone.home.person.feedback.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class FeedBackModule {

    /**
     * Held for the module's life and returned unchanged. A null view is accepted here and only
     * fails when the view is requested, in the factory's null check.
     */
    private final FeedBackContract.View mView;

    public FeedBackModule(FeedBackContract.View view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public FeedBackContract.View provideFeedBackContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public FeedBackApi providesFeedBackApiService(Retrofit retrofit) {
        // Retrofit builds the service from FeedBackApi's annotations. The scope keeps one instance
        // per component.
        return retrofit.create(FeedBackApi.class);
    }
}
