/*
 * A module instance is bound to one screen, because the view it returns is fixed when the module
 * is constructed and is never replaced.
 */
package com.cyrotec.mutone.assetsfeedback.inject;

import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the asset feedback screen's view and its Retrofit API service to the presenter.
 */
@Module
public class AssetsFeedbackModule {
    private final AssetsFeedbackContract.View2 mView;

    public AssetsFeedbackModule(AssetsFeedbackContract.View2 view) {
        this.mView = view;
    }

    @Provides
    AssetsFeedbackContract.View2 provideView() {
        return mView;
    }

    @Provides
    AssetsFeedbackApiService provideApiService(Retrofit retrofit) {
        // retrofit.create builds a proxy that turns the interface's annotated methods into calls
        // made with that Retrofit's base URL and converters.
        return retrofit.create(AssetsFeedbackApiService.class);
    }
}
