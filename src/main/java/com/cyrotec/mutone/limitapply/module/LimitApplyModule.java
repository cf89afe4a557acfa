/*
 * Returns the one view passed at construction for every request of LimitApplyView, and builds the
 * API service from the parent graph's Retrofit.
 */
package com.cyrotec.mutone.limitapply.module;

import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;
import com.cyrotec.mutone.limitapply.mvp.LimitApplyContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the credit limit request's view and its Retrofit API service to the presenter.
 */
@Module
public class LimitApplyModule {
    private final LimitApplyContract.LimitApplyView mView;

    public LimitApplyModule(LimitApplyContract.LimitApplyView view) {
        this.mView = view;
    }

    @Provides
    LimitApplyContract.LimitApplyView provideIView() {
        return mView;
    }

    /**
     * This binding has no scope mark, so every injection calls retrofit.create again and gets a
     * new proxy.
     */
    @Provides
    LimitApplyApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(LimitApplyApiService.class);
    }
}
