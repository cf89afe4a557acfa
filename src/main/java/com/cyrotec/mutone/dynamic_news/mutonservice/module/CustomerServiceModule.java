package com.cyrotec.mutone.dynamic_news.mutonservice.module;

import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;
import com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question.QuestionContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class CustomerServiceModule {

    private final QuestionContract.QuestionView mView;

    /**
     * A null view is accepted here, but the view factory throws once a presenter is requested.
     */
    public CustomerServiceModule(QuestionContract.QuestionView view) {
        this.mView = view;
    }

    @Provides
    public QuestionContract.QuestionView provideView() {
        return mView;
    }

    /**
     * Unscoped: every request for the service asks Retrofit to create it again.
     */
    @Provides
    public CustomerServiceApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(CustomerServiceApiService.class);
    }
}
