/*
 * Dagger module for the leave request: it provides the view given to its constructor unchanged,
 * and creates the API service from the injected Retrofit.
 */
package com.cyrotec.mutone.appleave.inject;

import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import com.cyrotec.mutone.appleave.mvp.AppleaveContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the leave request's view and its Retrofit API service to the presenter.
 */
@Module
public class AppleaveModule {
    private final AppleaveContract.LeaveView mView;

    public AppleaveModule(AppleaveContract.LeaveView view) {
        this.mView = view;
    }

    @Provides
    AppleaveContract.LeaveView provideView() {
        return mView;
    }

    @Provides
    AppleaveApiService provideApiService(Retrofit retrofit) {
        // Each call creates a new Retrofit proxy for the interface.
        return retrofit.create(AppleaveApiService.class);
    }
}
