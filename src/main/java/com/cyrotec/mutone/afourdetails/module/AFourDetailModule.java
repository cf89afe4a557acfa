/*
 * Must be created with the A4 detail screen as its view, since that view is available only from
 * the constructor argument.
 */
package com.cyrotec.mutone.afourdetails.module;

import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the A4 detail's view and its Retrofit API service to the presenter.
 */
@Module
public class AFourDetailModule {
    private final AFourDetailContract.IView mView;

    public AFourDetailModule(AFourDetailContract.IView view) {
        this.mView = view;
    }

    @Provides
    AFourDetailContract.IView provideView() {
        return mView;
    }

    /**
     * Unscoped, so each request for the API calls retrofit.create again.
     */
    @Provides
    AFourDetailApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(AFourDetailApiService.class);
    }
}
