/*
 * Keeps the view passed in at construction and offers it, along with a Retrofit-built API service,
 * as Dagger bindings for the presenter.
 */
package com.cyrotec.mutone.appleavedetail.di;

import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the leave detail's view and its Retrofit API service to the presenter.
 */
@Module
public class AppLeaveDetailModule {
    private final AppLeaveDetailContract.AppLeaveDetailView mView;

    public AppLeaveDetailModule(AppLeaveDetailContract.AppLeaveDetailView view) {
        this.mView = view;
    }

    @Provides
    AppLeaveDetailContract.AppLeaveDetailView provideView() {
        return mView;
    }

    @Provides
    AppLeaveDetailApiService provideApiService(Retrofit retrofit) {
        // Retrofit.create builds a new implementation of the interface on each call; the base URL
        // and converters come from the supplied Retrofit.
        return retrofit.create(AppLeaveDetailApiService.class);
    }
}
