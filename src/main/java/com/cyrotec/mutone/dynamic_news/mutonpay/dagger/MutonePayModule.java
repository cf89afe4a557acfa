package com.cyrotec.mutone.dynamic_news.mutonpay.dagger;

import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class MutonePayModule {

    private final MutonePayContract.View2 mView;

    /**
     * A null view is accepted here, but the view factory then throws as soon as a presenter is
     * requested.
     */
    public MutonePayModule(MutonePayContract.View2 view) {
        this.mView = view;
    }

    @Provides
    public MutonePayContract.View2 provideIView() {
        return mView;
    }

    /**
     * Unscoped, so every injection asks Retrofit to create the service again.
     */
    @Provides
    public MutonePayApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(MutonePayApiService.class);
    }
}
