/*
 * Keeps the view it was built with and returns that same view on every provideView call. The API
 * service is built from whatever Retrofit the enclosing graph binds.
 */
package com.cyrotec.mutone.aFourRequest.module;

import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the A4 request's view and its Retrofit API service to the presenter.
 */
@Module
public class AFourRequestModule {
    private final AFourRequestContract.AFourRequestView mView;

    public AFourRequestModule(AFourRequestContract.AFourRequestView view) {
        this.mView = view;
    }

    @Provides
    AFourRequestContract.AFourRequestView provideView() {
        return mView;
    }

    @Provides
    AFourRequestApiService provideApiService(Retrofit retrofit) {
        // The method is unscoped, so each request for the service runs retrofit.create again.
        return retrofit.create(AFourRequestApiService.class);
    }
}
