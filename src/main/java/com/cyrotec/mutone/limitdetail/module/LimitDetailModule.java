/*
 * Returns the single view given at construction for each request of LimitDetailView, and turns the
 * parent graph's Retrofit into a LimitDetailApiService.
 */
package com.cyrotec.mutone.limitdetail.module;

import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;
import com.cyrotec.mutone.limitdetail.mvp.LimitDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the credit limit detail's view and its Retrofit API service to the presenter.
 */
@Module
public class LimitDetailModule {
    private final LimitDetailContract.LimitDetailView mView;

    public LimitDetailModule(LimitDetailContract.LimitDetailView view) {
        this.mView = view;
    }

    @Provides
    LimitDetailContract.LimitDetailView provideContract() {
        return mView;
    }

    /**
     * This binding is unscoped, so retrofit.create runs and yields a new proxy for each injection.
     */
    @Provides
    LimitDetailApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(LimitDetailApiService.class);
    }
}
