/*
 * Keeps the view passed at construction and returns it from every provideAssetsIView call.
 * provideAssetsApiService turns the Retrofit from the graph into an AssetRecognitionApiService.
 */
package com.cyrotec.mutone.assetrecognition.inject;

import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;
import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionContract;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the asset recognition screen's view and its Retrofit API service to the presenter.
 */
@Module
public class AssetRecognitionModule {
    private final AssetRecognitionContract.AssetRecognitionView mView;

    /**
     * No null check here; a null view is caught only when
     * AssetRecognitionModule_ProvideAssetsIViewFactory.get() runs.
     */
    public AssetRecognitionModule(AssetRecognitionContract.AssetRecognitionView view) {
        this.mView = view;
    }

    @Provides
    AssetRecognitionContract.AssetRecognitionView provideAssetsIView() {
        return mView;
    }

    @Provides
    AssetRecognitionApiService provideAssetsApiService(Retrofit retrofit) {
        return retrofit.create(AssetRecognitionApiService.class);
    }
}
