/*
 * Dagger module for the asset screen: it provides the view passed to its constructor unchanged,
 * and creates the API service from the injected Retrofit.
 */
package com.cyrotec.mutone.appassets.module;

import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import com.cyrotec.mutone.appassets.mvp.AppAssetsContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the asset confirmation screen's view and its Retrofit API service to the presenter.
 */
@Module
public class AppAssetsModule {
    private final AppAssetsContract.AppAssetsView mView;

    public AppAssetsModule(AppAssetsContract.AppAssetsView view) {
        this.mView = view;
    }

    @Provides
    AppAssetsContract.AppAssetsView provideView() {
        return mView;
    }

    @Provides
    AppAssetsApiService provideApiService(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each call on the interface into an HTTP
        // request.
        return retrofit.create(AppAssetsApiService.class);
    }
}
